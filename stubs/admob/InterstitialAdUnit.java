// Stand-in for the AdMob mediation interstitial unit: plain.
package admob;

import mediation.MediationAd;

public class InterstitialAdUnit extends MediationAd {
}

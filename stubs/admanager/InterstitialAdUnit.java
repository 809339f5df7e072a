// Stand-in for the Ad Manager mediation interstitial unit: plain.
package admanager;

import mediation.MediationAd;

public class InterstitialAdUnit extends MediationAd {
}

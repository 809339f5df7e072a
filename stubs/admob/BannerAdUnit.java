// Stand-in for the AdMob mediation banner unit: plain.
package admob;

import mediation.MediationAd;

public class BannerAdUnit extends MediationAd {
}

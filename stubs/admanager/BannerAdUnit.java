// Stand-in for the Ad Manager mediation banner unit: plain.
package admanager;

import mediation.MediationAd;

public class BannerAdUnit extends MediationAd {
}

// Stand-in for the Ad Manager mediation rewarded unit: plain.
package admanager;

import mediation.MediationAd;

public class RewardedAdUnit extends MediationAd {
}

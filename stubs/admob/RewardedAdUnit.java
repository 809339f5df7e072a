// Stand-in for the AdMob mediation rewarded unit: plain.
package admob;

import mediation.MediationAd;

public class RewardedAdUnit extends MediationAd {
}

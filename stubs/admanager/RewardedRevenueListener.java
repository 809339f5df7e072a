// Stand-in for the Ad Manager mediation rewarded ad's paid-event listener: plain.
package admanager;

import mediation.RevenueListener;

public class RewardedRevenueListener extends admob.RewardedRevenueListener {
    public RewardedRevenueListener(RevenueListener listener) {
        super(listener);
    }
}

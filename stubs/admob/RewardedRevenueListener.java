// Stand-in for the AdMob mediation rewarded ad's paid-event listener: wraps the mediation revenue listener.
package admob;

import mediation.RevenueListener;

public class RewardedRevenueListener {
    public final RevenueListener listener;

    public RewardedRevenueListener(RevenueListener listener) {
        this.listener = listener;
    }
}

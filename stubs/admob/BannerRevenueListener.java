// Stand-in for the AdMob mediation banner's paid-event listener: wraps the mediation revenue listener.
package admob;

import mediation.RevenueListener;

public class BannerRevenueListener {
    public final RevenueListener listener;

    public BannerRevenueListener(RevenueListener listener) {
        this.listener = listener;
    }
}

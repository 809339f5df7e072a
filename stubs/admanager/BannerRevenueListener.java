// Stand-in for the Ad Manager mediation banner's paid-event listener: plain.
package admanager;

import mediation.RevenueListener;

public class BannerRevenueListener extends admob.BannerRevenueListener {
    public BannerRevenueListener(RevenueListener listener) {
        super(listener);
    }
}

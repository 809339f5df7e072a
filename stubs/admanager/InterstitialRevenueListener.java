// Stand-in for the Ad Manager mediation interstitial's paid-event listener: plain.
package admanager;

import mediation.RevenueListener;

public class InterstitialRevenueListener extends admob.InterstitialRevenueListener {
    public InterstitialRevenueListener(RevenueListener listener) {
        super(listener);
    }
}

// Stand-in for the AdMob mediation interstitial's paid-event listener: wraps the mediation revenue listener.
package admob;

import mediation.RevenueListener;

public class InterstitialRevenueListener {
    public final RevenueListener listener;

    public InterstitialRevenueListener(RevenueListener listener) {
        this.listener = listener;
    }
}

// Stand-in for BidMachine's ad listener call: reports a step to the ad's listener.
package waterfall;

import app.ads.AdLoader;

public final class AdTask implements Runnable {
    private final AdLoader ad;
    private final int step;

    public AdTask(AdLoader ad, int step) {
        this.ad = ad;
        this.step = step;
    }

    @Override
    public void run() {
        ad.listener.onStep(ad, step);
    }
}

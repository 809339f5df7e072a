// Stand-in for BidMachine's internal ad listener of one waterfall loader.
package waterfall;

import app.ads.AdLoadListener;

public class InternalAdListener implements AdLoadListener {
    public final AdLoader loader;
    public app.reporting.AdFailure failure;

    public InternalAdListener(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onLoadFailed(app.ads.AdLoader ad, app.reporting.AdFailure failure) {
        this.failure = failure;
    }
}

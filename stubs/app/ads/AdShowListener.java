// Stand-in for BidMachine's internal ad show listener: keeps the last failure.
package app.ads;

import app.reporting.AdFailure;

public class AdShowListener extends AdShowCallback {
    public AdFailure failure;

    public void onShowFailed(AdFailure failure) {
        this.failure = failure;
    }
}

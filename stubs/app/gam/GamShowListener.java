// Stand-in for BidMachine's GAM show listener: keeps the last failure.
package app.gam;

import app.reporting.AdFailure;

public class GamShowListener extends GamShowCallback {
    public AdFailure failure;

    public void onShowFailure(AdFailure failure) {
        this.failure = failure;
    }
}

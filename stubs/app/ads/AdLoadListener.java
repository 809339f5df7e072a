// Stand-in for BidMachine's internal ad load listener.
package app.ads;

import app.reporting.AdFailure;

public interface AdLoadListener {
    void onLoadFailed(AdLoader ad, AdFailure failure);
}

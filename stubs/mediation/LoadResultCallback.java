// Stand-in for the mediation SDK's load callback: keeps the last result it was given.
package mediation;

import errors.MediationError;

public class LoadResultCallback {
    public MediationAd ad;
    public PriceInfo priceInfo;
    public MediationError error;

    public void onLoaded(MediationAd ad, PriceInfo priceInfo) {
        this.ad = ad;
        this.priceInfo = priceInfo;
    }

    public void onLoadFailed(MediationAd ad, MediationError error) {
        this.ad = ad;
        this.error = error;
    }
}

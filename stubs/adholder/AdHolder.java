// Stand-in for an ad loader's holder of a GMS ad view and the price read from it.
package adholder;

import adload.PriceInfo;

import com.google.android.gms.ads.BaseAdView;

public class AdHolder {
    public BaseAdView adView;
    public PriceInfo priceInfo;

    public void setPriceInfo(PriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }
}

// Stand-in for an ad loader's holder of a GMS banner view and the price read from it.
package banner;

import adload.PriceInfo;

import com.google.android.gms.ads.BaseAdView;

public class BannerAdHolder {
    public BaseAdView adView;
    public PriceInfo priceInfo;

    public void setPriceInfo(PriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }
}

// Stand-in for an ad loader's load listener.
package adload;

public interface ServiceBinder {
    void onAdLoaded(Object holder, PriceInfo priceInfo);
}

// Stand-in for the mediation adapter's interstitial load listener: plain.
package adload;

public class InterstitialLoadListener extends LoadListener {
    public InterstitialLoadListener(Object target, Object callback) {
        super(target, callback);
    }
}

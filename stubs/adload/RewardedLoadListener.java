// Stand-in for the mediation adapter's rewarded load listener: plain.
package adload;

public class RewardedLoadListener extends LoadListener {
    public RewardedLoadListener(Object target, Object callback) {
        super(target, callback);
    }
}

// Stand-in for an ad loader's wrapper: the ad holder and the load listener of one load.
package wrapper;

public class AdWrapper {
    public Object adHolder;
    public Object loadListener;
}

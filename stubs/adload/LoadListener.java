// Stand-in for the mediation adapter's banner load listener: the unit being loaded and the callback it reports to.
package adload;

public class LoadListener {
    public final Object target;
    public final Object callback;

    public LoadListener(Object target, Object callback) {
        this.target = target;
        this.callback = callback;
    }
}

// Stand-in for the Ad Manager mediation adapter's helpers: the same conversions as the AdMob adapter's.
package admanager;

public class AdUtils extends admob.AdUtils {
}

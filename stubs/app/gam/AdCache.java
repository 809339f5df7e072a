// Stand-in for BidMachine's GAM ad cache: per-format maps of ads by id, and its lock.
package app.gam;

import io.bidmachine.AdsFormat;
import java.util.HashMap;
import java.util.Map;

public class AdCache {
    public final Object lock = new Object();
    public final Map<AdsFormat, Map<Object, Object>> formatMaps = new HashMap<>();
}

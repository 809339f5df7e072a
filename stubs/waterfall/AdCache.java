// Stand-in for BidMachine's loaded-ad cache: ads kept per format.
package waterfall;

import app.ads.AdLoader;
import io.bidmachine.AdsFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdCache {
    public final Map<AdsFormat, List<AdLoader>> ads = new HashMap<>();

    public AdLoader peek(AdsFormat format) {
        AdLoader best = null;
        for (AdLoader ad : ads.getOrDefault(format, new ArrayList<>())) {
            if (best == null || ad.adUnit.price > best.adUnit.price) {
                best = ad;
            }
        }
        return best;
    }

    public int count(AdsFormat format) {
        return ads.getOrDefault(format, new ArrayList<>()).size();
    }
}

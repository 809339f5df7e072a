// Stand-in for BidMachine's internal ad factory: creates the internal ad for a waterfall unit.
package waterfall;

import app.ads.AdLoader;
import app.dispatch.DispatchCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public class AdFactory {
    public AdLoader create(Object adRequest, Object loadParams, AdsFormat format,
            Waterfall.Configuration.AdUnit adUnit, DispatchCallback callback) {
        return new AdLoader(adUnit);
    }
}

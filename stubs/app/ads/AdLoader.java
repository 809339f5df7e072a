// Stand-in for BidMachine's internal ad object: its unit, custom params and listener.
package app.ads;

import android.content.Context;
import io.bidmachine.protobuf.Waterfall;
import java.util.HashMap;
import java.util.Map;
import waterfall.StepListener;

public class AdLoader {
    public final Waterfall.Configuration.AdUnit adUnit;
    public final Map<String, String> customParams = new HashMap<>();
    public StepListener listener;
    public int loadState;
    public Context loadContext;
    public AdLoadListener loadListener;

    public AdLoader(Waterfall.Configuration.AdUnit adUnit) {
        this.adUnit = adUnit;
    }

    public void load(Context context, AdLoadListener listener) {
        loadContext = context;
        loadListener = listener;
    }
}

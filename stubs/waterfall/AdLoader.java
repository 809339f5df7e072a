// Stand-in for BidMachine's waterfall loader: units, cache and factory; keeps results and tracking; loadNext runs the next unit.
package waterfall;

import adresult.AdError;
import android.content.Context;
import app.dispatch.DispatchTask;
import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;
import java.util.ArrayList;
import java.util.List;
import utils.Background;

public class AdLoader {
    public final AdCache cache = new AdCache();
    public final List<Waterfall.Configuration.AdUnit> pendingUnits = new ArrayList<>();
    public final List<Object[]> results = new ArrayList<>();
    public final List<Object[]> tracked = new ArrayList<>();
    public AdFactory adFactory = new AdFactory();
    public AdsFormat adsFormat;
    public Context context;
    public Object adRequest;
    public Object loadParams;
    public String waterfallId;
    public StepListener listener;
    public int maxCachedCount;
    public boolean finished;

    public void recordResult(Waterfall.Configuration.AdUnit adUnit, Waterfall.Result.AdUnit.Status status,
            Waterfall.Result.EstimatedPrice price, AdError error) {
        results.add(new Object[] {adUnit, status, price, error});
    }

    public void loadNext(app.ads.AdLoader previous) {
        if (pendingUnits.isEmpty()) {
            finish();
        } else {
            Background.execute(new DispatchTask(10, this, pendingUnits.remove(0)));
        }
    }

    public void finish() {
        finished = true;
    }

    public void track(TrackEventType type, Waterfall.Configuration.AdUnit adUnit, app.ads.AdLoader ad, Object extra) {
        tracked.add(new Object[] {type, adUnit, ad});
    }
}

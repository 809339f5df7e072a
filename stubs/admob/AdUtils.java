// Stand-in for the AdMob mediation adapter's helpers: revenue conversion and the price found along an ad's field path.
package admob;

import com.google.android.gms.ads.AdValue;

import java.lang.reflect.Field;

import io.bidmachine.protobuf.Waterfall;
import mediation.Revenue;

public class AdUtils {
    public static Revenue toRevenue(AdValue value) {
        return value == null ? null : new Revenue(value.getValueMicros() / 1_000_000.0, value.getCurrencyCode());
    }

    public static Waterfall.Result.EstimatedPrice findEstimatedPrice(String[] path, Object ad) {
        Object current = ad;
        for (String name : path) {
            Object next = null;
            for (Class<?> c = current.getClass(); c != null && next == null; c = c.getSuperclass()) {
                try {
                    Field field = c.getDeclaredField(name);
                    field.setAccessible(true);
                    next = field.get(current);
                } catch (ReflectiveOperationException ignored) {
                }
            }
            if (next == null) {
                return null;
            }
            current = next;
        }
        return current instanceof Waterfall.Result.EstimatedPrice ? (Waterfall.Result.EstimatedPrice) current : null;
    }
}

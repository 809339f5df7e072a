// Stand-in for an ad loader's field reader: follows a chain of field names from the ad view by reflection.
package adholder;

import io.bidmachine.protobuf.Waterfall;

import java.lang.reflect.Field;

public class AdFieldReader {
    // null when a field along the path is missing or null, or the end value is not a price
    public static Waterfall.Result.EstimatedPrice readEstimatedPrice(String[] path, Object target) {
        Object value = target;
        for (String name : path) {
            Field field = null;
            for (Class<?> c = value.getClass(); c != null && field == null; c = c.getSuperclass()) {
                try {
                    field = c.getDeclaredField(name);
                } catch (NoSuchFieldException ignored) {
                }
            }
            if (field == null) {
                return null;
            }
            try {
                field.setAccessible(true);
                value = field.get(value);
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
            if (value == null) {
                return null;
            }
        }
        return value instanceof Waterfall.Result.EstimatedPrice ? (Waterfall.Result.EstimatedPrice) value : null;
    }
}

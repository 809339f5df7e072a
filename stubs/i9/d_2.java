// Stand-in for Ktor's Attributes: a map with compute-if-absent (a) and put (e).
package i9;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public class d_2 {
    public final Map<Object, Object> values = new HashMap<>();

    public Object a(Object key, Function0<?> block) {
        Object value = values.get(key);
        if (value == null) {
            value = block.invoke();
            values.put(key, value);
        }
        return value;
    }

    public void e(Object key, Object value) {
        values.put(key, value);
    }
}

// Stand-in for Kotlin's AbstractMap: plain, a hash map.
package u9;

import java.util.HashMap;

public class g extends HashMap<Object, Object> {
}

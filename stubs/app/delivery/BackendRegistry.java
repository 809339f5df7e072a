// Stand-in for Google transport's BackendRegistry: backends by name.
package app.delivery;

import java.util.HashMap;
import java.util.Map;

public class BackendRegistry {
    public final Map<String, Object> backends = new HashMap<>();

    public Object lookup(String name) {
        return backends.get(name);
    }
}

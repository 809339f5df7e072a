// Stand-in for the UI SDK's host container: its context, cache config, frame holder and registered services.
package app.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class HostContainer {
    public final Context applicationContext;
    public final Object cacheConfig;
    public final FrameContainer frameContainer = new FrameContainer();
    public final Map<String, Object> services = new HashMap<>();

    public HostContainer(Context applicationContext, Object cacheConfig) {
        this.applicationContext = applicationContext;
        this.cacheConfig = cacheConfig;
    }

    public Object findService(String name) {
        return services.get(name);
    }

    public static class FrameContainer {
        public Object frame;
    }
}

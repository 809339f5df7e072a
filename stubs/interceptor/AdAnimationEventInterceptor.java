// Stand-in for Moloco's animation event interceptor: the event types it may swallow, its animation registry and the current view id.
package interceptor;

import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import event.EventType;
import kotlin.jvm.functions.Function0;

public class AdAnimationEventInterceptor {
    public static final Set<EventType> interceptedEventTypes = EnumSet.of(EventType.CLICK, EventType.SWIPE);

    public final Registry registry = new Registry();
    public Function0<Integer> currentViewId = () -> null;

    public static class Registry {
        public final Map<Integer, Animation> animations = new ConcurrentHashMap<>();
    }

    public static class Animation {
        public final AtomicBoolean isRunning = new AtomicBoolean();
    }
}

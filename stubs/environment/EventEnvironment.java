// Stand-in for Moloco's ad event environment: interceptor, tasks per event type, condition filter and action handler.
package environment;

import java.util.List;
import java.util.Map;

import event.EventType;
import filter.EventFilter;
import interceptor.AdAnimationEventInterceptor;

public class EventEnvironment {
    public final AdAnimationEventInterceptor interceptor;
    public final Map<EventType, List<EventTask>> eventTasks;
    public final EventFilter eventFilter;
    public final ActionHandler actionHandler;

    public EventEnvironment(AdAnimationEventInterceptor interceptor, Map<EventType, List<EventTask>> eventTasks,
            EventFilter eventFilter, ActionHandler actionHandler) {
        this.interceptor = interceptor;
        this.eventTasks = eventTasks;
        this.eventFilter = eventFilter;
        this.actionHandler = actionHandler;
    }
}

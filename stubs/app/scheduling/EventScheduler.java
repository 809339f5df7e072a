// Stand-in for Google transport's DefaultScheduler: backend registry, event store and logger.
package app.scheduling;

import app.delivery.BackendRegistry;
import app.store.EventStore;
import java.util.logging.Logger;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());
    public final BackendRegistry registry;
    public final EventStore store;

    public EventScheduler(BackendRegistry registry, EventStore store) {
        this.registry = registry;
        this.store = store;
    }
}

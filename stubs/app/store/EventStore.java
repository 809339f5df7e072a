// Stand-in for Google transport's EventStore and SynchronizationGuard: keeps persisted events.
package app.store;

import app.transport.DeliveryContext;
import app.transport.EventRecord;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventStore {
    public final List<Map.Entry<DeliveryContext, EventRecord>> entries = new ArrayList<>();

    public void runCritical(Runnable action) {
        // Locks a monitor where the library's guard runs a database transaction.
        synchronized (this) {
            action.run();
        }
    }

    public void persist(DeliveryContext context, EventRecord event) {
        entries.add(new AbstractMap.SimpleEntry<>(context, event));
    }
}

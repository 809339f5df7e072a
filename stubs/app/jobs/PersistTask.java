// Stand-in for Google transport's persist step: stores the event in the scheduler's store.
package app.jobs;

import app.scheduling.EventScheduler;
import app.transport.DeliveryContext;
import app.transport.EventRecord;

public class PersistTask implements Runnable {
    private final EventScheduler scheduler;
    private final DeliveryContext context;
    private final EventRecord event;

    public PersistTask(EventScheduler scheduler, DeliveryContext context, EventRecord event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.store.persist(context, event);
    }
}

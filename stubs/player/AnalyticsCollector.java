// Stand-in for media3's analytics collector: event times from the period queue; keeps every event sent.
package player;

import app.task.RequestKey;
import java.util.ArrayList;
import java.util.List;

public class AnalyticsCollector {
    public final PeriodQueue periodQueue = new PeriodQueue();
    public final List<Object[]> sent = new ArrayList<>();

    public EventTime readingEventTime() {
        return eventTimeFor((RequestKey) periodQueue.readingPeriod);
    }

    public EventTime eventTimeFor(RequestKey period) {
        return new EventTime(period);
    }

    /**
     * Only records the event; media3's collector dispatches it to its listeners.
     */
    public void send(EventTime eventTime, int flag, Object event) {
        sent.add(new Object[] {eventTime, flag, event});
    }

    public static final class PeriodQueue {
        public Object readingPeriod;
    }

    public static final class EventTime {
        public final RequestKey period;

        EventTime(RequestKey period) {
            this.period = period;
        }
    }
}

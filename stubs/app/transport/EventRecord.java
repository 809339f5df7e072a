// Stand-in for Google transport's EventInternal: the event it decorates, if any.
package app.transport;

public class EventRecord {
    public final EventRecord source;

    public EventRecord(EventRecord source) {
        this.source = source;
    }
}

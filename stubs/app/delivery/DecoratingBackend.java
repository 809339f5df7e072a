// Stand-in for Google transport's TransportBackend: decorating wraps the event.
package app.delivery;

import app.transport.EventRecord;

public class DecoratingBackend {
    public EventRecord decorate(EventRecord event) {
        return new EventRecord(event);
    }
}

// Stand-in for Moloco's event filter: holds the condition store.
package filter;

public class EventFilter {
    public final Object c;

    public EventFilter(Object store) {
        this.c = store;
    }
}

// Stand-in for Moloco's ad renderer event types.
package event;

public enum EventType {
    CLICK,
    SWIPE,
    APPEAR,
    COMPLETE
}

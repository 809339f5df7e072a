// Stand-in for a media3 listener bridge: its owner.
package app.bridge;

public class EventBridge {
    public final Object owner;

    public EventBridge(Object owner) {
        this.owner = owner;
    }
}

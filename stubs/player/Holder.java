// Stand-in for media3's player holder: the player it wraps.
package player;

public class Holder {
    public final Engine engine;

    public Holder(Engine engine) {
        this.engine = engine;
    }
}

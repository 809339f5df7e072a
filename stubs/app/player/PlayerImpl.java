// Stand-in for media3's ExoPlayerImpl: its timeline.
package app.player;

public class PlayerImpl extends PlayerApi {
    public Object timeline;

    public Object timeline() {
        return timeline;
    }
}

// Stand-in for the video player's surface listener: the player it feeds.
package player;

public class PlayerSurfaceListener {
    public final VideoPlayer player;

    public PlayerSurfaceListener(VideoPlayer player) {
        this.player = player;
    }
}

// Stand-in for media3's playlist media source holder: its current timeline.
package player;

public class PlaylistItem {
    public Timeline timeline;
}

// Stand-in for the video player's surface setter: keeps the surface it was given.
package player;

import android.view.Surface;

public class VideoPlayer {
    public Surface surface;

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
    }
}

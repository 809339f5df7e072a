// Stand-in for the video player's surface texture holder: the current texture and surface, and the players' listeners.
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

import player.PlayerSurfaceListener;

public class SurfaceTextureHolder {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList<PlayerSurfaceListener> listeners = new CopyOnWriteArrayList<>();
}

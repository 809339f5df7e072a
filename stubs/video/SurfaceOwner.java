// Stand-in for media3's video surface owner: current texture and surface, and the player holders using it.
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.concurrent.CopyOnWriteArrayList;
import player.Holder;

public class SurfaceOwner {
    public final CopyOnWriteArrayList<Holder> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}

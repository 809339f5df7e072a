// Stand-in for media3's SphericalGLSurfaceView: current texture and surface, and its surface listeners.
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.concurrent.CopyOnWriteArrayList;

public class SphericalGLSurfaceView {
    public final CopyOnWriteArrayList<VideoSurfaceListener> b = new CopyOnWriteArrayList<>();
    public SurfaceTexture h;
    public Surface i;

    public static class VideoSurfaceListener {
        public Surface last;

        public void t(Surface surface) {
            last = surface;
        }
    }
}

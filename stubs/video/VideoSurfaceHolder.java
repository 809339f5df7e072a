// Stand-in for a video player's surface holder: the surface, its texture and the renderer entries drawing on it.
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

import render.RenderEntry;

public class VideoSurfaceHolder {
    public final CopyOnWriteArrayList<RenderEntry> entries = new CopyOnWriteArrayList<>();
    public Surface surface;
    public SurfaceTexture texture;
}

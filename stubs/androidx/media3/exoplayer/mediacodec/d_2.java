// Stand-in for media3's surface helper: a new empty transaction.
package androidx.media3.exoplayer.mediacodec;

import android.view.SurfaceControl;

public final class d_2 {
    private d_2() {
    }

    public static SurfaceControl.Transaction f() {
        return new SurfaceControl.Transaction();
    }
}

// Stand-in for media3's surface helper: applies a transaction on the root's next draw.
package androidx.media3.exoplayer.analytics;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class k {
    private k() {
    }

    public static void x(AttachedSurfaceControl root, SurfaceControl.Transaction transaction) {
        root.applyTransactionOnDraw(transaction);
    }
}

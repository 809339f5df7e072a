// Stand-in for media3's surface sync helper: creates the sync group.
package androidx.media3.datasource;

import android.window.SurfaceSyncGroup;

public final class a_2 {
    private a_2() {
    }

    public static SurfaceSyncGroup p() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }
}

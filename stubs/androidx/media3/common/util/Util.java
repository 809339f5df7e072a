// Stand-in for media3's Util: the SDK level read before listener calls.
package androidx.media3.common.util;

import android.os.Build;

public final class Util {
    public static final int a = Build.VERSION.SDK_INT;

    private Util() {
    }
}

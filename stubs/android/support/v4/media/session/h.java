// Stand-in for the support library's MediaSessionCompat.ensureClassLoader.
package android.support.v4.media.session;

import android.os.Bundle;

public final class h {
    private h() {
    }

    public static void a(Bundle bundle) {
        bundle.setClassLoader(h.class.getClassLoader());
    }
}

// Stand-in for the support library's MediaDescription media URI getter.
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

public final class g {
    private g() {
    }

    public static Uri a(MediaDescription description) {
        return description.getMediaUri();
    }
}

// Stand-in for the support library's MediaMetadataCompat: its bundle.
package android.support.v4.media;

import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.media.session.h;

public class MediaMetadataCompat {
    public final Bundle bundle;

    public MediaMetadataCompat(Parcel in) {
        bundle = in.readBundle(h.class.getClassLoader());
    }
}

// Stand-in for the support library's MediaBrowserCompat: its MediaItem.
package android.support.v4.media;

import android.os.Parcel;

public class MediaBrowserCompat {
    public static class MediaItem {
        public final int flags;
        public final MediaDescriptionCompat description;

        public MediaItem(Parcel in) {
            flags = in.readInt();
            description = (MediaDescriptionCompat) MediaDescriptionCompat.CREATOR.createFromParcel(in);
        }
    }
}

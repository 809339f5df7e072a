// Stand-in for the support library's MediaDescriptionCompat: its fields; CREATOR is the game's creator.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import parcelable.factory.MediaParcelCreator;

public class MediaDescriptionCompat {
    /**
     * The library's CREATOR is its own Parcelable.Creator of MediaDescriptionCompat, while here it
     * is a MediaParcelCreator.
     */
    public static final MediaParcelCreator CREATOR = new MediaParcelCreator(5);
    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Bitmap icon;
    public final Uri iconUri;
    public final Bundle extras;
    public final Uri mediaUri;
    public MediaDescription j;

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description,
            Bitmap icon, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.icon = icon;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }
}

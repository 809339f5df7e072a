// Stand-in for ExoPlayer 2's MediaPeriodId.
package app.media;

public class MediaItemId {
    public final Object uid;

    public MediaItemId(Object uid) {
        this.uid = uid;
    }
}

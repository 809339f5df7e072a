// Stand-in for media3's PlaybackInfo: plain.
package player;

/**
 * Holds four fields; media3's PlaybackInfo has many more.
 */
public final class PlaybackState {
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long requestedPositionUs;
    public final long startPositionUs;

    public PlaybackState(Timeline timeline, MediaPeriodId periodId, long requestedPositionUs, long startPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.startPositionUs = startPositionUs;
    }
}

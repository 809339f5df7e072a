// Stand-in for media3's PlaybackInfoUpdate: plain.
package player;

public final class InfoUpdate {
    /**
     * Final here; media3 replaces it through setPlaybackInfo.
     */
    public final PlaybackState state;
    public int acknowledgedCount;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public boolean hasChangeReason;
    public int changeReason;

    public InfoUpdate(PlaybackState state) {
        this.state = state;
    }
}

// Stand-in for media3's ExoPlayerImpl: pending playback-info fields, masking state, playlist, output surface; keeps the last update.
package player;

import android.view.Surface;
import java.util.ArrayList;
import java.util.List;

public class Engine {
    public final AnalyticsCollector events = new AnalyticsCollector();
    public final List<PlaylistItem> playlistItems = new ArrayList<>();
    public final Period period = new Period();
    public PlaybackState playbackState;
    public MediaPeriod pendingSource;
    public int pendingCount;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingChangeReason;
    public int maskingWindowIndex;
    public long maskingPositionMs;
    public Surface outputSurface;
    public Object[] lastUpdate;

    public Engine(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    /**
     * Stores the arguments and the new state only; ExoPlayerImpl's version also compares them with
     * the old state and notifies its listeners.
     */
    public void updatePlaybackInfo(PlaybackState state, int timelineChangeReason, int changeReason,
            boolean seekProcessed, boolean discontinuity, int discontinuityReason, long positionUs,
            int oldMaskingWindowIndex, boolean repeatCurrentItem) {
        lastUpdate = new Object[] {state, timelineChangeReason, changeReason, seekProcessed, discontinuity,
                discontinuityReason, positionUs, oldMaskingWindowIndex, repeatCurrentItem};
        playbackState = state;
    }

    public void setOutputSurface(Surface surface) {
        outputSurface = surface;
    }
}

// Stand-in for ExoPlayer 2's ExoPlayerImpl: its timeline.
package app.playback;

import app.timeline.LegacyPlayer;

public class LegacyPlayerImpl extends LegacyPlayer {
    public Object timeline;

    public Object currentTimeline() {
        return timeline;
    }
}

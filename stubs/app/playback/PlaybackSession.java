// Stand-in for ExoPlayer 2's analytics owner of a StatsCollector.
package app.playback;

import app.common.StatsCollector;

public class PlaybackSession {
    public final StatsCollector collector;

    public PlaybackSession(StatsCollector collector) {
        this.collector = collector;
    }
}

// Stand-in for ExoPlayer 2's DefaultAnalyticsCollector: its queue tracker and player.
package app.common;

import app.queue.QueueTracker;
import app.timeline.LegacyPlayer;

public class StatsCollector {
    public final QueueTracker tracker = new QueueTracker();
    public LegacyPlayer player;
}

// Stand-in for media3's DefaultAnalyticsCollector: queue tracker, player and the last event.
package app.stats;

import app.player.PlayerApi;
import app.queue.QueueTracker;
import app.task.EventPayload;
import app.task.PeriodId;

public class EventCollector {
    public final QueueTracker tracker = new QueueTracker();
    public PlayerApi player;
    public Integer lastWindowIndex;
    public PeriodId lastPeriodId;
    public EventPayload lastPayload;

    public void onEvent(Integer windowIndex, PeriodId periodId, EventPayload payload) {
        // Only records the call; media3's collector builds an event time and sends it to its
        // listeners.
        lastWindowIndex = windowIndex;
        lastPeriodId = periodId;
        lastPayload = payload;
    }
}

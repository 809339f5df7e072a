// Stand-in for media3's MediaPeriodQueueTracker; its slots hold MediaItemId or PeriodId entries.
package app.queue;

import app.media.MediaItemId;
import app.player.PeriodHolder;
import app.player.PlayerApi;
import app.task.PeriodId;
import app.timeline.LegacyPlayer;
import app.timeline.PeriodInfo;
import com.google.common.collect.ImmutableList;
import java.util.Objects;

public class QueueTracker {
    public Object queue = ImmutableList.of();
    public Object head;
    public Object selected;
    public Object current;
    public Object period;
    public Object timeline;

    // The queued entry the player is on; with an empty queue only a matching head.
    public static MediaItemId resolveCurrent(LegacyPlayer player, ImmutableList<?> queue, MediaItemId head,
            PeriodInfo period) {
        // Matches on the uid alone and never reads the period; media3 also checks the player's ad
        // group and ad index, using the period to find the next ad group.
        for (Object item : queue) {
            if (Objects.equals(((MediaItemId) item).uid, player.currentUid)) {
                return (MediaItemId) item;
            }
        }
        return queue.isEmpty() && head != null && Objects.equals(head.uid, player.currentUid) ? head : null;
    }

    public static PeriodId resolveCurrentId(PlayerApi player, ImmutableList<?> queue, PeriodId head, PeriodHolder period) {
        for (Object item : queue) {
            if (Objects.equals(((PeriodId) item).uid, player.currentUid)) {
                return (PeriodId) item;
            }
        }
        return queue.isEmpty() && head != null && Objects.equals(head.uid, player.currentUid) ? head : null;
    }

    public void update(Object timeline) {
        this.timeline = timeline;
    }

    public void refresh(Object timeline) {
        this.timeline = timeline;
    }
}

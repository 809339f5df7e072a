// Stand-in for media3's MediaSourceEventListener: keeps the last call; EventDispatcher holds the window and period.
package androidx.media3.exoplayer.source;

import app.task.PeriodId;

public class MediaSourceEventListener {
    public int lastWindowIndex;
    public PeriodId lastPeriodId;
    public MediaLoadData lastLoadData;

    public void x(int windowIndex, PeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        lastWindowIndex = windowIndex;
        lastPeriodId = mediaPeriodId;
        lastLoadData = mediaLoadData;
    }

    /**
     * Unlike media3's dispatcher, this one holds no listener list, only the window index and
     * period.
     */
    public static final class EventDispatcher {
        public final int windowIndex;
        public final PeriodId mediaPeriodId;

        public EventDispatcher(int windowIndex, PeriodId mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }
    }
}

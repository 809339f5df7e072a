// Stand-in for media3's DrmSessionEventListener: keeps the last call; EventDispatcher holds the window and period.
package androidx.media3.exoplayer.drm;

import app.task.PeriodId;

public class DrmSessionEventListener {
    public int lastWindowIndex;
    public PeriodId lastPeriodId;
    public Exception lastError;

    public void onDrmSessionManagerError(int windowIndex, PeriodId mediaPeriodId, Exception error) {
        lastWindowIndex = windowIndex;
        lastPeriodId = mediaPeriodId;
        lastError = error;
    }

    /**
     * Unlike media3's dispatcher, this one keeps no listeners and handlers, so it forwards no
     * events.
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

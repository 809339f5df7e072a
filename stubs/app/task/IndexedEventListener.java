// Stand-in for a media3 event listener: keeps the last call.
package app.task;

public class IndexedEventListener {
    public int lastIndex;
    public PeriodId lastPeriodId;
    public EventPayload lastPayload;

    public void onEvent(int index, PeriodId periodId, EventPayload payload) {
        lastIndex = index;
        lastPeriodId = periodId;
        lastPayload = payload;
    }
}

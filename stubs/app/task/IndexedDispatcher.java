// Stand-in for media3's event dispatcher: the window index and period id of its events.
package app.task;

public class IndexedDispatcher {
    public final int index;
    public final PeriodId periodId;

    public IndexedDispatcher(int index, PeriodId periodId) {
        this.index = index;
        this.periodId = periodId;
    }
}

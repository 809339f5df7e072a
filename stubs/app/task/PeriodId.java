// Stand-in for media3's MediaPeriodId as the analytics listeners receive it.
package app.task;

public class PeriodId {
    public final Object uid;

    public PeriodId(Object uid) {
        this.uid = uid;
    }
}

// Stand-in for media3's listener event lambdas: plain.
package tasks;

public final class EventTask {
    public final Object eventTime;
    public final Object lock;
    public final int kind;

    public EventTask(Object eventTime, Object lock, int kind) {
        this.eventTime = eventTime;
        this.lock = lock;
        this.kind = kind;
    }
}

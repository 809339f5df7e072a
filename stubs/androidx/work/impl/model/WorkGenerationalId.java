// Stand-in for WorkManager's WorkGenerationalId: work spec id and generation.
package androidx.work.impl.model;

public final class WorkGenerationalId {
    public final String a;
    public final int b;

    public WorkGenerationalId(String a, int b) {
        this.a = a;
        this.b = b;
    }
}

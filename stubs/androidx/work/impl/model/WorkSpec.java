// Stand-in for WorkManager's WorkSpec: id and generation.
package androidx.work.impl.model;

public class WorkSpec {
    public final String a;
    public final int generation;

    public WorkSpec(String a, int generation) {
        this.a = a;
        this.generation = generation;
    }
}

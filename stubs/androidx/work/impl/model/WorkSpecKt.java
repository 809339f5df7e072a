// Stand-in for WorkManager's WorkSpecKt: the generational id of a spec.
package androidx.work.impl.model;

public final class WorkSpecKt {
    private WorkSpecKt() {
    }

    public static WorkGenerationalId a(WorkSpec spec) {
        return new WorkGenerationalId(spec.a, spec.generation);
    }
}

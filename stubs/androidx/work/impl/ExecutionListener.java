// Stand-in for WorkManager's ExecutionListener: keeps the last call.
package androidx.work.impl;

import androidx.work.impl.model.WorkGenerationalId;

public class ExecutionListener {
    public WorkGenerationalId lastId;
    public boolean lastNeedsReschedule;

    public void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
        lastId = id;
        lastNeedsReschedule = needsReschedule;
    }
}

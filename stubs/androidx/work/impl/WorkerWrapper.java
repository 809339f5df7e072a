// Stand-in for WorkManager's WorkerWrapper: the worker result future.
package androidx.work.impl;

import androidx.work.impl.utils.futures.SettableFuture;

public class WorkerWrapper {
    public androidx.work.impl.model.WorkSpec e;
    public final SettableFuture<Object> r = new SettableFuture<>();
}

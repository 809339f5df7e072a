// Stand-in for WorkManager's WorkForegroundRunnable: its own future b and its worker e.
package androidx.work.impl.utils;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public class WorkForegroundRunnable {
    public final SettableFuture<Void> b = new SettableFuture<>();
    public final ListenableWorker e;

    public WorkForegroundRunnable(ListenableWorker e) {
        this.e = e;
    }
}

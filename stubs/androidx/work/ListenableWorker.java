// Stand-in for WorkManager's ListenableWorker: the default getForegroundInfoAsync fails as the real one does.
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

public class ListenableWorker {
    public SettableFuture<Object> getForegroundInfoAsync() {
        SettableFuture<Object> future = new SettableFuture<>();
        future.completeExceptionally(new IllegalStateException(
                "Expedited WorkRequests require a ListenableWorker to provide an implementation for getForegroundInfoAsync()"));
        return future;
    }
}

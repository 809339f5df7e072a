// Stand-in for WorkManager's SettableFuture: a CompletableFuture that can follow another future (j = setFuture).
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;

public class SettableFuture<V> extends CompletableFuture<V> {
    public boolean j(CompletableFuture<? extends V> other) {
        other.whenComplete((value, error) -> {
            if (error == null) {
                complete(value);
            } else {
                completeExceptionally(error);
            }
        });
        return true;
    }
}

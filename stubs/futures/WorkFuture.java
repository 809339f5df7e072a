// Stand-in for WorkManager's expedited-run future: keeps the interrupt flag of cancel.
package futures;

import java.util.concurrent.CompletableFuture;

public class WorkFuture<T> extends CompletableFuture<T> {
    public boolean interruptRequested;

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        interruptRequested = mayInterruptIfRunning;
        return super.cancel(mayInterruptIfRunning);
    }
}

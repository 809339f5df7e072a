// Stand-in for WorkManager's SettableFuture of a worker's result.
package app.futures;

import java.util.concurrent.CompletableFuture;

public class ResultFuture extends CompletableFuture<Boolean> {
}

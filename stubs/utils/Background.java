// Stand-in for BidMachine's background executor.
package utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Background {
    public static Executor executor = Executors.newCachedThreadPool();

    private Background() {
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}

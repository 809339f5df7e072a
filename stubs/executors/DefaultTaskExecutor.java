// Stand-in for BidMachine's task executor: wraps the executor it runs tasks on.
package executors;

import java.util.concurrent.Executor;

public class DefaultTaskExecutor {
    public final Executor executor;

    public DefaultTaskExecutor(Executor executor) {
        this.executor = executor;
    }
}

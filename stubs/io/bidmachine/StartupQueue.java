// Stand-in for BidMachine's start-up queue: holds scheduled tasks until start, then runs them in order.
package io.bidmachine;

import java.util.ArrayList;
import java.util.List;

public class StartupQueue {
    public final Object handler;
    public final List<Runnable> pending = new ArrayList<>();
    public boolean started;

    public StartupQueue(Object handler) {
        this.handler = handler;
    }

    public void schedule(Runnable task) {
        if (started) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    public void start() {
        started = true;
        for (Runnable task : pending) {
            task.run();
        }
        pending.clear();
    }
}

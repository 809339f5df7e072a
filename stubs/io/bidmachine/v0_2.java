// Stand-in for BidMachine's queued start-up task: hands its kind to the work handler.
package io.bidmachine;

import work.WorkHandler;

public class v0_2 implements Runnable {
    private final WorkHandler handler;
    private final int kind;

    public v0_2(WorkHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        handler.handle(kind);
    }
}

// Stand-in for BidMachine's safe-call utils: runs a listener task only when the listener is set, logging what it throws.
package utils;

import logging.Logger;

public final class SafeCalls {
    private SafeCalls() {
    }

    public static void runWith(Object listener, Runnable task) {
        if (listener != null) {
            try {
                task.run();
            } catch (Throwable t) {
                log(t);
            }
        }
    }

    public static void log(Throwable t) {
        Logger.error(t);
    }
}

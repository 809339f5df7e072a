/*
 * The game's network-time hand-off: a background fetch of the current time is queued as a future,
 * and c, run after it, gives the result to the waiting callback and then shuts down the executor
 * the fetch ran on.
 */
package org.cocos2dx.cpp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class AppActivity {

    public interface NTPTimeCallback {
        void onSuccess(long timeMs);

        void onFailure(Exception e);
    }

    // A failed or interrupted fetch reaches onFailure; the executor is shut down either way.
    public static void c(AppActivity activity, Future<?> future, NTPTimeCallback callback, ExecutorService executor) {
        try {
            callback.onSuccess((Long) future.get());
        } catch (Exception e) {
            callback.onFailure(e);
        } finally {
            executor.shutdown();
        }
    }
}

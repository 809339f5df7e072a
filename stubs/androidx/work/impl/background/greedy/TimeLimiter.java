// Stand-in for WorkManager's TimeLimiter: its launcher.
package androidx.work.impl.background.greedy;

import androidx.work.impl.WorkLauncher;

public class TimeLimiter {
    public final WorkLauncher b;

    public TimeLimiter(WorkLauncher b) {
        this.b = b;
    }
}

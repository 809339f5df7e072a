// Stand-in for WorkManager's WorkLauncher: keeps the last stop request.
package androidx.work.impl;

public class WorkLauncher {
    public StartStopToken lastStopped;
    public int lastReason;

    public void c(StartStopToken token, int reason) {
        lastStopped = token;
        lastReason = reason;
    }
}

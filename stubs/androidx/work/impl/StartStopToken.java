// Stand-in for WorkManager's StartStopToken: plain.
package androidx.work.impl;

public class StartStopToken {
}

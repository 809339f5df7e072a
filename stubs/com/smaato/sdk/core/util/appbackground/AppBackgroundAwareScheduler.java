// Stand-in for Smaato's AppBackgroundAwareScheduler: plain, counts the runs of its posted action.
package com.smaato.sdk.core.util.appbackground;

public class AppBackgroundAwareScheduler {
    public int calls;

    public static void a(AppBackgroundAwareScheduler target) {
        target.calls++;
    }
}

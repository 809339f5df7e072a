// Stand-in for Smaato's repackaged ProcessLifecycleOwner: plain, counts the runs of its posted action.
package com.smaato.sdk.core.lifecycle;

public class ProcessLifecycleOwner {
    public int calls;

    public static void c(ProcessLifecycleOwner target) {
        target.calls++;
    }
}

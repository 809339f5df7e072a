// Stand-in for Smaato's ViewVisibilityObserver: plain, counts the runs of its posted action.
package com.smaato.sdk.core.mvvm.view;

public class ViewVisibilityObserver {
    public int calls;

    public static void b(ViewVisibilityObserver target) {
        target.calls++;
    }
}

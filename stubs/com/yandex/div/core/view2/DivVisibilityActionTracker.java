// Stand-in for Yandex div's DivVisibilityActionTracker: plain, counts the runs of its posted action.
package com.yandex.div.core.view2;

public class DivVisibilityActionTracker {
    public int calls;

    public static void a(DivVisibilityActionTracker target) {
        target.calls++;
    }
}

// Stand-in for Yandex div's DivTransitionHandler: plain, counts the runs of its posted action.
package com.yandex.div.core.view2.animations;

public class DivTransitionHandler {
    public int calls;

    public static void a(DivTransitionHandler target) {
        target.calls++;
    }
}

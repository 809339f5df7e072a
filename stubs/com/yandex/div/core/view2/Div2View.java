// Stand-in for Yandex div's Div2View: plain, counts the runs of its posted action.
package com.yandex.div.core.view2;

public class Div2View {
    public int calls;

    public static void a(Div2View target) {
        target.calls++;
    }
}

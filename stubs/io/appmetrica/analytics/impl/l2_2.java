// Stand-in for an AppMetrica internal task: plain, counts the runs of its posted action.
package io.appmetrica.analytics.impl;

public class l2_2 {
    public int calls;

    public static void a(l2_2 target) {
        target.calls++;
    }
}

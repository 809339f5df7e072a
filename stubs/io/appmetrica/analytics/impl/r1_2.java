// Stand-in for an AppMetrica internal task: plain, counts runs and keeps the last argument array.
package io.appmetrica.analytics.impl;

public class r1_2 {
    public static Object[] lastArgs;
    public int calls;

    public void e() {
        calls++;
    }

    public static void a(Object[] args) {
        lastArgs = args;
    }
}

// Stand-in for an AppMetrica internal task: plain, counts the calls.
package io.appmetrica.analytics.impl;

public class e_2 {
    public int calls;

    public void a() {
        calls++;
    }
}

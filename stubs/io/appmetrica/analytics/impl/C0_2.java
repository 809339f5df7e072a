// Stand-in for an AppMetrica internal event reporter: plain, keeps the events it is handed.
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.List;

public class C0_2 {
    public final List<String> events = new ArrayList<>();

    public static void a(C0_2 reporter, String name, String value, String environment) {
        reporter.events.add(name + "=" + value + " @" + environment);
    }
}

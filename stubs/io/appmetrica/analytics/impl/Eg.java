// Stand-in for an AppMetrica internal event sink: plain, keeps what its posted actions hand it.
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.List;

public class Eg {
    public final List<Og> received = new ArrayList<>();

    public static void b(Og og, Throwable error) {
        og.error = error;
    }
}

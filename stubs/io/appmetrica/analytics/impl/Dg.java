// Stand-in for an AppMetrica internal dispatcher: hands the request to the sink.
package io.appmetrica.analytics.impl;

public class Dg {
    public static void a(Eg sink, Og request) {
        sink.received.add(request);
    }
}

// Stand-in for AppMetrica's plugin error reporter: plain, keeps the reports it is handed.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.ArrayList;
import java.util.List;

public class I0 {
    public final List<Object> reports = new ArrayList<>();

    public static void a(I0 reporter, PluginErrorDetails details) {
        reporter.reports.add(details);
    }

    public static void a(I0 reporter, String identifier, String message, PluginErrorDetails details) {
        reporter.reports.add(identifier + ": " + message);
        reporter.reports.add(details);
    }
}

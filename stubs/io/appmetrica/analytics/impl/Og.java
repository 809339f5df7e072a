// Stand-in for an AppMetrica internal request: plain, keeps the error it failed with.
package io.appmetrica.analytics.impl;

public class Og {
    public Throwable error;
}

// Stand-in for an AppMetrica internal converter interface.
package io.appmetrica.analytics.impl;

public interface Fo {
    jl a(D0_2 input);
}

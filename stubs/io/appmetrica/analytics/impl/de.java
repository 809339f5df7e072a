// Stand-in for an AppMetrica internal converter: wraps the input in a result.
package io.appmetrica.analytics.impl;

public class de {
    public static jl a(D0_2 input) {
        return new jl(input);
    }
}

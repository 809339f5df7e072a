// Stand-in for an AppMetrica internal result: the input it was built from.
package io.appmetrica.analytics.impl;

public class jl {
    public final D0_2 source;

    public jl(D0_2 source) {
        this.source = source;
    }
}

// Stand-in for a Moloco SDK scheduling callback: plain.
package com.moloco.sdk.internal.scheduling;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}

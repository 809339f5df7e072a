// Stand-in for a Moloco SDK usertracker callback: plain.
package com.moloco.sdk.internal.services.usertracker;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}

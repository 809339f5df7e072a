// Stand-in for a Moloco http callback: the last request value handed to it.
package com.moloco.sdk.internal.http;

public class a_2 {
    public X8.g last;

    public void invoke(X8.g value) {
        last = value;
    }
}

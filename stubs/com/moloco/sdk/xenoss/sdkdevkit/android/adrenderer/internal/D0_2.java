// Stand-in for a Moloco ad renderer: its show listener.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class D0_2 {
    public Listener adShowListener;

    public interface Listener {
        void a(Object error);
    }
}

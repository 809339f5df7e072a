// Stand-in for Moloco's linear "go next" action: x is its countdown.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public class h {
    public final Countdown x = new Countdown();

    public static final class Countdown {
        /** Seconds to count down, unsigned. */
        public int f;
        public U9.E0_2 e;
        /** The length a started with, -1 before any start. */
        public long started = -1;

        public void a(long seconds) {
            started = seconds;
        }
    }
}

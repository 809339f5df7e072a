// Stand-in for a Moloco publisher ad: s is its view state.
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.s_2;

public class P {
    public final s_2 s = new s_2();
}

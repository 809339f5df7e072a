// Stand-in for a Moloco ad view state: the last service event handed to a.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2;

public class s_2 {
    public d_2 last;

    public void a(d_2 event) {
        last = event;
    }
}

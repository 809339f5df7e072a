// Stand-in for Moloco's VAST loader: plain, a hands the parsed list back.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.List;

public class D_2 {
    public static Object a(List<?> items, com.moloco.sdk.common_adapter_internal.a_2 adapter) {
        return items;
    }
}

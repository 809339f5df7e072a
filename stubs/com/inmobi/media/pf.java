// Stand-in for an InMobi SDK callback step: keeps the arguments of its last call.
package com.inmobi.media;

import android.content.Context;
import com.inmobi.commons.core.configs.AdConfig;

public class pf {
    public static Object[] last;

    public static void a(AdConfig.WebAssetCacheConfig config, pf self, Context context) {
        last = new Object[] {config, self, context};
    }
}

// Stand-in for an InMobi SDK callback step: keeps the arguments of its last call.
package com.inmobi.media;

import android.os.Handler;

public class r2_2 {
    public static Object[] last;

    public static void a(l2_2 value, r2_2 self, Handler handler) {
        last = new Object[] {value, self, handler};
    }
}

// Stand-in for an InMobi SDK callback step: keeps the arguments of its last call.
package com.inmobi.media;

import android.content.Context;

public class m6_2 {
    public static Object[] last;

    public static void a(m6_2 self, ec value, Context context) {
        last = new Object[] {self, value, context};
    }
}

// Stand-in for an InMobi SDK callback step: keeps the arguments of its last call.
package com.inmobi.media;

import android.view.ViewGroup;

public class D8_2 {
    public static Object[] last;

    public static void a(D8_2 self, J8_2 value, ViewGroup view) {
        last = new Object[] {self, value, view};
    }
}

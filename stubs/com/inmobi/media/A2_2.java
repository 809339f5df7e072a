// Stand-in for an InMobi SDK callback step: keeps the arguments of its last call.
package com.inmobi.media;

import android.view.ViewGroup;

public class A2_2 {
    public static Object[] last;

    public static void a(A2_2 self, ViewGroup view, Bf bf) {
        last = new Object[] {self, view, bf};
    }
}

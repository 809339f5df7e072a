// Stand-in for an InMobi SDK callback step: keeps the arguments of its last call.
package com.inmobi.media;

public class v6_2 {
    public static Object[] last;

    public static void a(ec value, v6_2 self, String text) {
        last = new Object[] {value, self, text};
    }
}

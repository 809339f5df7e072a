// Stand-in for an InMobi SDK callback step: keeps the arguments of its last call.
package com.inmobi.media;

import app.callback.CallbackFunction;

public class Fa {
    public static Object[] last;

    public static void a(CallbackFunction callback, Fa self, za_2 value) {
        last = new Object[] {callback, self, value};
    }
}

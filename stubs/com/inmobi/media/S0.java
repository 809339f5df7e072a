// Stand-in for an InMobi SDK callback step: keeps the arguments of its last call.
package com.inmobi.media;

import app.callback.CallbackAction;
import app.callback.CallbackFunction;

public class S0 {
    public static Object[] last;

    public static void a(S0 self, CallbackAction action, CallbackFunction callback) {
        last = new Object[] {self, action, callback};
    }
}

// Stand-in for an InMobi SDK callback step: keeps the arguments of its last call.
package com.inmobi.media;

import org.json.JSONObject;

public class Ab {
    public static Object[] last;

    public static void a(Ab self, a7_2 value, JSONObject json) {
        last = new Object[] {self, value, json};
    }
}

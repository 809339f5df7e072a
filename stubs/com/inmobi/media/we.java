// Stand-in for an InMobi SDK callback step: keeps the arguments of its last call.
package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;

public class we {
    public static Object[] last;

    public static void a(S0 value, we self, InMobiAdRequestStatus status) {
        last = new Object[] {value, self, status};
    }
}

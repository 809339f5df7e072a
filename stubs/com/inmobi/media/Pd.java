// Stand-in for an InMobi SDK callback step: keeps the arguments of its last call.
package com.inmobi.media;

import java.util.Map;

public class Pd {
    public static Object[] last;

    public static void c(String url, Map<?, ?> headers, Td value) {
        last = new Object[] {url, headers, value};
    }
}

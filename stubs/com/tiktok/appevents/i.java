// Stand-in for TikTok's in-memory event store: the queued events and their count.
package com.tiktok.appevents;

import java.util.ArrayList;
import java.util.List;

public class i {
    public static final List<b_2> a = new ArrayList<>();

    public static int c() {
        synchronized (i.class) {
            return a.size();
        }
    }
}

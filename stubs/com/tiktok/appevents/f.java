// Stand-in for TikTok's app event client: its logger, and the flush requests it receives.
package com.tiktok.appevents;

import com.tiktok.util.TTLogger;

import java.util.ArrayList;
import java.util.List;

public class f {
    public final TTLogger c = new TTLogger();
    public final List<Integer> flushes = new ArrayList<>();

    public void e(int reason) {
        flushes.add(reason);
    }
}

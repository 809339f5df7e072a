// Stand-in for TikTok's app event: its fields and the shared id counter.
package com.tiktok.appevents;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class b_2 {
    public static final AtomicLong j = new AtomicLong();

    public List<String> b;
    public a_2 c;
    public String d;
    public Date e;
    public String f;
    public String g;
    public long h;
    public Object i;
}

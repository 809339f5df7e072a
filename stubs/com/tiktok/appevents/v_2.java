// Stand-in for TikTok's shared event context: each event takes a copy.
package com.tiktok.appevents;

import java.util.HashMap;

public class v_2 {
    public static final HashMap<String, Object> c = new HashMap<>();
}

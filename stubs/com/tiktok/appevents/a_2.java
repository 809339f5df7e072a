// Stand-in for TikTok's event kinds.
package com.tiktok.appevents;

public enum a_2 {
    track,
    identify
}

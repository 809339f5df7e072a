// Stand-in for TikTok's logger: writes to android.util.Log.
package com.tiktok.util;

import android.util.Log;

public class TTLogger {
    public void a(String message) {
        Log.d("TTLogger", message);
    }
}

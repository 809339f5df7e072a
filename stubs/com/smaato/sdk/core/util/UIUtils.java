// Stand-in for Smaato's UIUtils: a and b read the display width and height in pixels.
package com.smaato.sdk.core.util;

import android.util.DisplayMetrics;

public class UIUtils {
    public static Integer a(DisplayMetrics metrics) {
        return metrics.widthPixels;
    }

    public static Integer b(DisplayMetrics metrics) {
        return metrics.heightPixels;
    }
}

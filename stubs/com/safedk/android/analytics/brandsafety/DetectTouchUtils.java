// Stand-in for SafeDK's brand-safety touch detector: keeps each reported touch (tag, event), in order.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public final class DetectTouchUtils {
    public static final List<Object[]> touches = new ArrayList<>();

    private DetectTouchUtils() {
    }

    public static void activityOnTouch(String tag, MotionEvent event) {
        touches.add(new Object[] {tag, event});
    }
}

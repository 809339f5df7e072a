// Stand-in for an AppMetrica internal reader: the memory class of the activity manager.
package io.appmetrica.analytics.impl;

import android.app.ActivityManager;

public class J2_2 {
    public static Integer b(ActivityManager activityManager) {
        return activityManager.getMemoryClass();
    }
}

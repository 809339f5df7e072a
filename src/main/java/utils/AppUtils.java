/*
 * Logging and the device's available memory for the ads layer.
 */
package utils;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.facebook.appevents.a.AdUtils;

public final class AppUtils {
  private AppUtils() {
  }

  public static void logInfo(String message) {
    Log.i("AppUtils", message);
  }

  // In MB; reads the activity that AdUtils holds.
  public static long getAvailableMemory() {
    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
    ((ActivityManager) AdUtils.activity.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
    return info.availMem / (1024 * 1024);
  }
}

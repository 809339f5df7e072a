/*
 * Debug log of the activity's lifecycle steps.
 */
package logging;

import android.util.Log;

public final class DebugLog {
  private DebugLog() {
  }

  public static void log(String message) {
    Log.d("DebugLog", message);
  }
}

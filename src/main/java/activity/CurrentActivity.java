/*
 * The activity currently in front; RedActivity sets it when its view is created and reads it when
 * its window regains focus.
 */
package activity;

import android.app.Activity;

public final class CurrentActivity {
  public static Activity activity;

  private CurrentActivity() {
  }
}

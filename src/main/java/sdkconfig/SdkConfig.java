/*
 * SDK switch and the delegate that receives activity results while the switch is on. The delegate
 * keeps the last result it was given.
 */
package sdkconfig;

import android.content.Intent;

public final class SdkConfig {
  public static boolean enabled;
  public static final Delegate delegate = new Delegate();

  private SdkConfig() {
  }

  public static final class Delegate {
    public int requestCode;
    public int resultCode;
    public Intent data;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
      this.requestCode = requestCode;
      this.resultCode = resultCode;
      this.data = data;
    }
  }
}

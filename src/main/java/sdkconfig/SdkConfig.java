/*
 * SDK switch and the delegate that receives activity results while the switch is on. The delegate
 * hands each result to the native side as "onActivityResult" with "requestCode,resultCode".
 */
package sdkconfig;

import android.content.Intent;

import common.platform;

public final class SdkConfig {
  public static boolean enabled;
  public static final Delegate delegate = new Delegate();

  private SdkConfig() {
  }

  public static final class Delegate {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
      platform.SendMessage2Cpp("onActivityResult", requestCode + "," + resultCode);
    }
  }
}

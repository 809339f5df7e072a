/*
 * Main-thread command carrying a flag; kind 1 applies it as the ads' mute state.
 */
package callbacks;

import com.facebook.appevents.a.AdUtils;

public final class BooleanRunnable implements Runnable {
  private final boolean value;
  private final int kind;

  public BooleanRunnable(boolean value, int kind) {
    this.value = value;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind == 1) {
      AdUtils.setMuteState(value);
    }
  }
}

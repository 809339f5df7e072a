/*
 * Worker task in two forms: (platform, extParam) initializes a platform adapter, (id, adType)
 * handles a request-timing notice.
 */
package com.facebook.appevents.a;

public final class PlatformInitOrTimingRunnable implements Runnable {
  private final int number;
  private final String text;
  private final boolean timing;

  public PlatformInitOrTimingRunnable(int adPlatform, String extParam) {
    number = adPlatform;
    text = extParam;
    timing = false;
  }

  public PlatformInitOrTimingRunnable(String id, int adType) {
    number = adType;
    text = id;
    timing = true;
  }

  @Override
  public void run() {
    if (timing) {
      AdUtils.notifyRequestTimingAsync(number, text);
    } else {
      AdUtils.initPlatformAdapter(number, text);
    }
  }
}

/*
 * Worker task that creates a platform adapter with its extra parameter.
 */
package com.facebook.appevents.a;

public final class CreatePlatformAdapterRunnable implements Runnable {
  private final int adPlatform;
  private final String extParam;
  private final String rationExt;

  public CreatePlatformAdapterRunnable(int adPlatform, String extParam, String rationExt) {
    this.adPlatform = adPlatform;
    this.extParam = extParam;
    this.rationExt = rationExt;
  }

  @Override
  public void run() {
    AdUtils.createPlatformAdapter(adPlatform, extParam, rationExt);
  }
}

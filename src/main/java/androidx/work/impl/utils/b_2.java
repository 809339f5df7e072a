/*
 * Callback of a lazy adapter creation for a request-timing notice; kind 1 asks the platform
 * adapter for the request timing.
 */
package androidx.work.impl.utils;

import com.facebook.appevents.a.AdUtils;

import java.util.concurrent.Callable;

public final class b_2 implements Callable<Void> {
  private final String id;
  private final int adType;
  private final int kind;

  public b_2(String id, int adType, int kind) {
    this.id = id;
    this.adType = adType;
    this.kind = kind;
  }

  @Override
  public Void call() {
    return kind == 1 ? AdUtils.generateRequestTiming(adType, id) : null;
  }
}

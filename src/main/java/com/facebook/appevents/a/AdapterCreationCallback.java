/*
 * Callback of a lazy adapter creation for one id; the kind picks the AdUtils wrapper that runs.
 */
package com.facebook.appevents.a;

import java.util.concurrent.Callable;

public final class AdapterCreationCallback implements Callable<Void> {
  private final String id;
  private final int kind;

  public AdapterCreationCallback(String id, int kind) {
    this.id = id;
    this.kind = kind;
  }

  @Override
  public Void call() {
    switch (kind) {
      case 0:
        return AdUtils.notifyRequestTimingMissing(id);
      case 1:
        return AdUtils.failPreloadNotInitSafe(id);
      case 2:
        return AdUtils.queryBiddingPriceMain(id);
      case 3:
        return AdUtils.bidQueryMissing(id);
      case 4:
        return AdUtils.preloadMainThread(id);
      default:
        return AdUtils.failPreloadNotInit(id);
    }
  }
}

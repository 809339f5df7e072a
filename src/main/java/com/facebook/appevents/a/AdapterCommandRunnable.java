/*
 * Main-thread command for one ad adapter; the kind picks the AdUtils wrapper that runs.
 */
package com.facebook.appevents.a;

import com.facebook.appevents.a.adapter.AdAdapter;

/**
 * Hands the adapter it was built with to exactly one AdUtils wrapper, chosen by kind: 0 to 7 map
 * in turn to hide banner, show banner, native close, native choice click, show, native click,
 * release and plain preload.
 */
public final class AdapterCommandRunnable implements Runnable {
  private final AdAdapter adapter;
  private final int kind;

  public AdapterCommandRunnable(AdAdapter adapter, int kind) {
    this.adapter = adapter;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        AdUtils.hideBannerAdapter(adapter);
        break;
      case 1:
        AdUtils.showBannerAdapter(adapter);
        break;
      case 2:
        AdUtils.nativeCloseAdapter(adapter);
        break;
      case 3:
        AdUtils.nativeChoiceClickAdapter(adapter);
        break;
      case 4:
        AdUtils.showAdapter(adapter);
        break;
      case 5:
        AdUtils.nativeClickAdapter(adapter);
        break;
      case 6:
        AdUtils.releaseAdapter(adapter);
        break;
      case 7:
        // A preload without load data.
        AdUtils.preloadAdapter(adapter, null);
        break;
      // Any kind outside 0 to 7, such as 8 or -1, lands here and runs the native show.
      default:
        AdUtils.nativeShowAdapter(adapter);
    }
  }
}

/*
 * Main-thread preload with load data: kind 0 for an existing adapter, kind 1 after a lazy creation.
 */
package com.facebook.appevents.a;

import com.facebook.appevents.a.adapter.AdAdapter;

public final class PreloadWithDataRunnable implements Runnable {
  private final AdAdapter adapter;
  private final String loadData;
  private final int kind;

  public PreloadWithDataRunnable(AdAdapter adapter, String loadData, int kind) {
    this.adapter = adapter;
    this.loadData = loadData;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind == 0) {
      AdUtils.preloadAdapter(adapter, loadData);
    } else {
      AdUtils.preloadAdapterAsync(adapter, loadData);
    }
  }
}

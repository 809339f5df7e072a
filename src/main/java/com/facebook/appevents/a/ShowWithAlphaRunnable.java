/*
 * Main-thread command carrying an alpha; kind 0 shows the adapter with that alpha.
 */
package com.facebook.appevents.a;

import com.facebook.appevents.a.adapter.AdAdapter;

public final class ShowWithAlphaRunnable implements Runnable {
  private final AdAdapter adapter;
  private final float alpha;
  private final int kind;

  public ShowWithAlphaRunnable(AdAdapter adapter, float alpha, int kind) {
    this.adapter = adapter;
    this.alpha = alpha;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind == 0) {
      AdUtils.showWithAlphaAdapter(adapter, alpha);
    }
  }
}

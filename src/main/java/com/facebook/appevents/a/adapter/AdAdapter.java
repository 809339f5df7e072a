/*
 * One per ad id, created lazily by AdUtils and driven on the main thread. The format is
 * adType % 100; create picks the concrete adapter by the platform of the ad type.
 */
package com.facebook.appevents.a.adapter;

import android.app.Activity;

public abstract class AdAdapter {
  public static final int FORMAT_INTERSTITIAL = 1;
  public static final int FORMAT_BANNER = 2;
  public static final int FORMAT_NATIVE = 3;

  protected Activity activity;
  protected String adId;
  protected int adType;

  public static AdAdapter create(int adType) {
    if (AdPlatformAdapter.getAdPlatformForAdType(adType) == AdPlatformAdapter.PLATFORM_FACEBOOK) {
      return new FacebookAdAdapter();
    }
    throw new IllegalArgumentException("Unknown ad type " + adType);
  }

  public void init(Activity activity, String adId, String className, int adType) {
    this.activity = activity;
    this.adId = adId;
    this.adType = adType;
  }

  public int getAdType() {
    return adType;
  }

  // loadData is a won bid's payload, or null for a plain load.
  public abstract void preload(String loadData);

  public abstract void show();

  public abstract void showBanner();

  public abstract void hideBanner();

  public abstract void showWithAlpha(float alpha);

  public abstract void release();

  public abstract void nativeAdShow();

  public abstract void nativeAdClicked();

  public abstract void nativeAdClosed();

  public abstract void nativeAdChoiceClicked();

  public abstract String getNativeAdContentJson();

  public boolean onBackPressed() {
    return false;
  }

  public void onPause() {
  }

  public void onResume() {
  }

  public void onStop() {
  }

  public void onDestroy() {
  }
}

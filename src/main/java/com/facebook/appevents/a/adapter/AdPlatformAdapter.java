/*
 * One per ad platform (network): it starts the network's SDK and applies settings to it. Ad types
 * are numbered platform * 100 + format, so the platform of an ad type is adType / 100.
 */
package com.facebook.appevents.a.adapter;

import android.app.Activity;

import utils.AppUtils;

public abstract class AdPlatformAdapter {
  public static final int PLATFORM_FACEBOOK = 1;

  protected Activity activity;

  public static AdPlatformAdapter create(int adPlatform) {
    if (adPlatform == PLATFORM_FACEBOOK) {
      return new FacebookPlatformAdapter();
    }
    throw new IllegalArgumentException("Unknown ad platform " + adPlatform);
  }

  public static int getAdPlatformForAdType(int adType) {
    return adType / 100;
  }

  public void init(Activity activity, int adPlatform, String extParam) {
    this.activity = activity;
  }

  public void init(Activity activity, int adPlatform, String extParam, String rationExt) {
    init(activity, adPlatform, extParam);
  }

  public void addAdAdapter(String className, AdAdapter adapter) {
    AppUtils.logInfo("addAdAdapter " + className + ", adType = " + adapter.getAdType());
  }

  public abstract void setDebugMode(boolean debugMode);

  public abstract void setMuteAd(boolean mute);

  // Sends the query info of a bid request for this id to the native side.
  public abstract void generateRequestTiming(String id, int adType);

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

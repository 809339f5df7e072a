/*
 * Meta Audience Network platform: starts the SDK, applies test mode and mute to it, and sends the
 * SDK's bidder token to the native side as a bid request's query info.
 */
package com.facebook.appevents.a.adapter;

import android.app.Activity;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BidderToken;
import com.facebook.appevents.a.AdJniHelper;

public class FacebookPlatformAdapter extends AdPlatformAdapter {
  @Override
  public void init(Activity activity, int adPlatform, String extParam) {
    super.init(activity, adPlatform, extParam);
    AudienceNetworkAds.initialize(activity);
  }

  @Override
  public void setDebugMode(boolean debugMode) {
    AdSettings.setTestMode(debugMode);
  }

  @Override
  public void setMuteAd(boolean mute) {
    AdSettings.setMuted(mute);
  }

  @Override
  public void generateRequestTiming(String id, int adType) {
    String token = BidderToken.getBidderToken(activity);
    if (token == null) {
      AdJniHelper.nativeOnGotQueryInfoFailedSafe(id);
    } else {
      AdJniHelper.nativeOnGotQueryInfo(id, token);
    }
  }
}

/*
 * Meta Audience Network ad for one id. The SDK ad for the format is built on the first preload and
 * loaded plainly or from a won bid's payload; every answer of the SDK goes to the native side
 * through AdJniHelper. The banner sits at the bottom of the activity, hidden until shown. Bidding:
 * the query sends the SDK's bidder token, a win keeps the price for the impression report, a loss
 * or a destruct drops the ad.
 */
package com.facebook.appevents.a.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.appevents.a.AdJniHelper;
import com.facebook.appevents.a.AdUtils;
import com.facebook.appevents.a.bidding.IAdBidding;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookAdAdapter extends AdAdapter implements IAdBidding, InterstitialAdListener {
  private Ad ad;
  private float winPrice;

  @Override
  public void preload(String loadData) {
    if (ad == null) {
      ad = createAd();
    }
    if (loadData == null || loadData.isEmpty()) {
      ad.loadAd();
    } else {
      ad.loadAdFromBid(loadData);
    }
  }

  private Ad createAd() {
    switch (adType % 100) {
      case FORMAT_BANNER:
        AdView banner = new AdView(activity, adId);
        banner.setAdListener(this);
        banner.setVisibility(View.GONE);
        activity.addContentView(banner, new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return banner;
      case FORMAT_NATIVE:
        NativeAd nativeAd = new NativeAd(activity, adId);
        nativeAd.setAdListener(this);
        return nativeAd;
      default:
        InterstitialAd interstitial = new InterstitialAd(activity, adId);
        interstitial.setAdListener(this);
        return interstitial;
    }
  }

  private void destroyAd() {
    if (ad != null) {
      ad.destroy();
      if (ad instanceof AdView) {
        ((ViewGroup) ((View) ad).getParent()).removeView((View) ad);
      }
      ad = null;
    }
    winPrice = 0;
  }

  private NativeAd loadedNativeAd() {
    return ad instanceof NativeAd && ad.isAdLoaded() ? (NativeAd) ad : null;
  }

  // With nothing to show, the ad is reported closed at once.
  @Override
  public void show() {
    if (!(ad instanceof InterstitialAd) || !((InterstitialAd) ad).show()) {
      AdJniHelper.onAdClosedSafe(adId, "");
    }
  }

  @Override
  public void showBanner() {
    showWithAlpha(1f);
  }

  @Override
  public void hideBanner() {
    if (ad instanceof AdView) {
      ((View) ad).setVisibility(View.GONE);
    }
  }

  @Override
  public void showWithAlpha(float alpha) {
    if (ad instanceof AdView) {
      ((View) ad).setAlpha(alpha);
      ((View) ad).setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void release() {
    destroyAd();
  }

  @Override
  public void nativeAdShow() {
    NativeAd nativeAd = loadedNativeAd();
    if (nativeAd != null) {
      nativeAd.recordImpression();
    }
  }

  @Override
  public void nativeAdClicked() {
    NativeAd nativeAd = loadedNativeAd();
    if (nativeAd != null) {
      nativeAd.performClick();
    }
  }

  @Override
  public void nativeAdClosed() {
    destroyAd();
    AdJniHelper.onAdClosedSafe(adId, "");
  }

  @Override
  public void nativeAdChoiceClicked() {
    NativeAd nativeAd = loadedNativeAd();
    if (nativeAd != null) {
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(nativeAd.getAdChoicesLinkUrl())));
    }
  }

  // Empty while no native ad is loaded; texts the ad lacks are left out.
  @Override
  public String getNativeAdContentJson() {
    NativeAd nativeAd = loadedNativeAd();
    if (nativeAd == null) {
      return "";
    }
    try {
      return new JSONObject()
        .put("id", adId)
        .put("title", nativeAd.getAdHeadline())
        .put("desc", nativeAd.getAdBodyText())
        .put("cta", nativeAd.getAdCallToAction())
        .toString();
    } catch (JSONException e) {
      return "";
    }
  }

  @Override
  public void onDestroy() {
    destroyAd();
  }

  @Override
  public void bidQueryPrice() {
    AdUtils.getAdPlatformAdapter(AdPlatformAdapter.getAdPlatformForAdType(adType)).generateRequestTiming(adId, adType);
  }

  @Override
  public void notifyWin(float price) {
    winPrice = price;
  }

  @Override
  public void notifyLoss(float price) {
    destroyAd();
  }

  @Override
  public void destructCallback() {
    destroyAd();
  }

  @Override
  public void onAdLoaded(Ad loaded) {
    AdJniHelper.onAdLoaded(adId);
  }

  @Override
  public void onError(Ad failed, AdError error) {
    AdJniHelper.onAdLoadErrorSafe(adId, error.getErrorCode() == AdError.NO_FILL_ERROR_CODE, error.getErrorMessage());
  }

  @Override
  public void onInterstitialDisplayed(Ad shown) {
    AdJniHelper.onAdShow(adId);
  }

  @Override
  public void onLoggingImpression(Ad shown) {
    AdJniHelper.onAdImpression(adId, winPrice);
  }

  @Override
  public void onAdClicked(Ad clicked) {
    AdJniHelper.onAdClicked(adId);
  }

  @Override
  public void onInterstitialDismissed(Ad dismissed) {
    destroyAd();
    AdJniHelper.onAdClosedSafe(adId, "");
  }
}

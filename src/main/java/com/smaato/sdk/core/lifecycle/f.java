/*
 * A single Runnable that dispatches on the integer tag to one of many deferred actions on the
 * target object passed at construction, so one class can be posted for unrelated work. Each case
 * casts the target to the type it expects; a tag paired with an object of the wrong type fails with
 * ClassCastException when run. Tags 18 and 20 read an estimated price and response text from a
 * loaded ad view, store them on the holder and notify the load listener. Tag 19 releases a video
 * surface and texture. Tag 11 raises an AtomicBoolean when two tokens are present.
 */
package com.smaato.sdk.core.lifecycle;

import render.RenderEntry;

import adload.ServiceBinder;
import adload.PriceInfo;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;

import com.facebook.appevents.suggestedevents.ViewObserver;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.smaato.sdk.core.locationaware.LocationAwareGdprImpl;
import com.smaato.sdk.core.locationaware.LocationAwareLgpdImpl;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.appbackground.AppBackgroundAwareScheduler;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.core.view2.animations.DivTransitionHandler;

import adholder.AdFieldReader;
import adholder.AdHolder;

import video.VideoSurfaceHolder;

import banner.BannerAdHolder;
import banner.BannerFieldReader;

import wrapper.AdWrapper;

import adconfig.AdConfig;
import adconfig.AdConfigHolder;

import io.appmetrica.analytics.impl.e_2;
import io.appmetrica.analytics.impl.l2_2;
import io.appmetrica.analytics.impl.r1_2;
import io.appmetrica.analytics.impl.v0_2;
import io.bidmachine.protobuf.Waterfall;

import java.util.concurrent.atomic.AtomicBoolean;

public final class f implements Runnable {
    /**
     * Selects the action in run; it is fixed at construction, so an instance always performs the
     * same action.
     */
    public final int tag;
    /**
     * Target of the action; its runtime type must match the cast in the case that tag selects.
     */
    public final Object target;

    public f(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any tag not listed, including negative values and values above 28, takes the default
        // branch; tag 0 leaves the switch and reaches the call after it.
        switch (this.tag) {
            default: {
                DivTransitionHandler.a((DivTransitionHandler)this.target);
                return;
            }
            case 28: {
                DivVisibilityActionTracker.a((DivVisibilityActionTracker)this.target);
                return;
            }
            case 27: {
                Div2View.a((Div2View)this.target);
                return;
            }
            case 26: {
                ((v0_2)this.target).o();
                return;
            }
            case 25: {
                ((r1_2)this.target).e();
                return;
            }
            case 24: {
                r1_2.a((Object[])this.target);
                return;
            }
            case 23: {
                l2_2.a((l2_2)this.target);
                return;
            }
            case 22: {
                ((e_2)this.target).a();
                return;
            }
            case 21: {
                ViewObserver.a((ViewObserver)this.target);
                return;
            }
            case 20: {
                // Banner load path: the holder and the listener are both read from the wrapper, so
                // both must be set before this runs.
                AdWrapper adWrapper = (AdWrapper)this.target;
                BannerAdHolder bannerAdHolder = (BannerAdHolder)adWrapper.adHolder;
                BaseAdView baseAdView = bannerAdHolder.adView;
                // Stays null when there is no ad view or when neither value could be read, yet it
                // is still stored and passed on, so the listener is notified on every path.
                PriceInfo priceInfo = null;
                if (baseAdView != null) {
                    // the strings are field names looked up on the ad view
                    Waterfall.Result.EstimatedPrice estimatedPrice = BannerFieldReader.readEstimatedPrice(new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"}, baseAdView);
                    ResponseInfo responseInfo = baseAdView.getResponseInfo();
                    String responseText = responseInfo != null ? responseInfo.toString() : null;
                    // A PriceInfo is built when at least one value exists; for example, a price
                    // with no response info gives PriceInfo(price, null).
                    if (estimatedPrice != null || responseText != null) {
                        priceInfo = new PriceInfo(estimatedPrice, responseText);
                    }
                }
                // The price is stored on the holder before the listener runs, so the listener can
                // also read it from the holder.
                bannerAdHolder.setPriceInfo(priceInfo);
                ((ServiceBinder)adWrapper.loadListener).onAdLoaded(bannerAdHolder, priceInfo);
                return;
            }
            case 19: {
                VideoSurfaceHolder videoSurfaceHolder = (VideoSurfaceHolder)this.target;
                Surface surface = videoSurfaceHolder.surface;
                // Clears the video output of every registered entry's holder before the surface is
                // released, so no holder still points at a released surface.
                if (surface != null) {
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so entries added or
                    // removed during the loop neither throw nor are seen.
                    for (RenderEntry renderEntry : videoSurfaceHolder.entries) {
                        renderEntry.holder.setVideoOutput(null);
                    }
                }
                // Each resource is released only if present, and both fields are nulled afterward,
                // so running this case a second time finds nothing and does nothing.
                SurfaceTexture surfaceTexture = videoSurfaceHolder.texture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                videoSurfaceHolder.texture = null;
                videoSurfaceHolder.surface = null;
                return;
            }
            case 18: {
                // Same sequence as tag 20, but for an AdHolder, with the price read through
                // AdFieldReader.
                AdWrapper adWrapper = (AdWrapper)this.target;
                AdHolder adHolder = (AdHolder)adWrapper.adHolder;
                BaseAdView baseAdView = adHolder.adView;
                PriceInfo priceInfo = null;
                if (baseAdView != null) {
                    // the strings are field names looked up on the ad view
                    Waterfall.Result.EstimatedPrice estimatedPrice = AdFieldReader.readEstimatedPrice(new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"}, baseAdView);
                    ResponseInfo responseInfo = baseAdView.getResponseInfo();
                    String responseText = responseInfo != null ? responseInfo.toString() : null;
                    if (estimatedPrice != null || responseText != null) {
                        priceInfo = new PriceInfo(estimatedPrice, responseText);
                    }
                }
                adHolder.setPriceInfo(priceInfo);
                ((ServiceBinder)adWrapper.loadListener).onAdLoaded(adHolder, priceInfo);
                return;
            }
            case 17: {
                ((CarouselLayoutManager)this.target).requestLayout();
                return;
            }
            case 16: {
                ScarBannerContainer.a((ScarBannerContainer)this.target);
                return;
            }
            case 15: {
                BannerView.a((BannerView)this.target);
                return;
            }
            case 14: {
                ShowOperationState.a((ShowOperationState)this.target);
                return;
            }
            case 13: {
                BiddingBaseManager.c((BiddingBaseManager)this.target);
                return;
            }
            case 12: {
                UnityAdsImplementation.b((IUnityAdsTokenListener)this.target);
                return;
            }
            case 11: {
                // The flag is set to true only when the configured token and
                // AdConfigHolder.getToken() are both non-empty; otherwise it keeps its value and
                // is never reset to false here.
                AtomicBoolean ready = (AtomicBoolean)this.target;
                try {
                    AdConfig config = AdConfigHolder.config;
                    // A missing config counts as an empty token, so isEmpty returns true and the
                    // flag stays unchanged.
                    if (!TextUtils.isEmpty(config == null ? "" : config.token) && !TextUtils.isEmpty(AdConfigHolder.getToken())) {
                        ready.set(true);
                    }
                }
                catch (Throwable throwable) {
                    // Any throwable, for example one from getToken, is printed and swallowed, so
                    // this case never throws out of run.
                    throwable.printStackTrace();
                }
                return;
            }
            case 10: {
                ((VastVideoPlayer)this.target).onCloseClicked();
                return;
            }
            case 9: {
                RewardedAdDelegate.n((RewardedAdDelegate)this.target);
                return;
            }
            case 8: {
                ((RewardedCsmAdLoader)this.target).loadAd();
                return;
            }
            case 7: {
                ((NativeAdViewModel)this.target).launchPrivacyUrl();
                return;
            }
            case 6: {
                ((InterstitialCsmAdLoader)this.target).loadAd();
                return;
            }
            case 5: {
                AppBackgroundAwareScheduler.a((AppBackgroundAwareScheduler)this.target);
                return;
            }
            case 4: {
                OMWebViewViewabilityTracker.a((OMWebViewViewabilityTracker)this.target);
                return;
            }
            case 3: {
                ViewVisibilityObserver.b((ViewVisibilityObserver)this.target);
                return;
            }
            case 2: {
                ((LocationAwareLgpdImpl)this.target).checkConsentCountry();
                return;
            }
            case 1: {
                ((LocationAwareGdprImpl)this.target).checkConsentCountry();
                return;
            }
            // Tag 0 has no body; it falls out of the switch to the ProcessLifecycleOwner call
            // below, which no other tag reaches because every other branch returns.
            case 0:
        }
        ProcessLifecycleOwner.c((ProcessLifecycleOwner)this.target);
    }
}

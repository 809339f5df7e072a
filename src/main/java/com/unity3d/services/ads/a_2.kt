/*
 * Carries one of many deferred callbacks as a Runnable: a mode in b and two untyped slots, c and
 * d, that run casts back to the types its branch expects. Several branches deliver Google Mobile
 * Ads load failures, load successes with an estimated price, and revenue events to mediation
 * callbacks. These come in two parallel groups of classes: 5 to 12 for the unprefixed ones and 14
 * to 21 for the admanager package. Other branches swap a video surface, create or start a media
 * renderer, or forward to Unity Ads, bidding, AppMetrica or Facebook helpers. Any other mode runs
 * a one-pass SDK startup sequence. The creator must pair each mode with slot objects of the
 * matching types, or the cast in run fails.
 */
package com.unity3d.services.ads

import adload.InterstitialLoadListener
import adload.LoadListener
import adload.RewardedLoadListener
import admob.AdUtils
import admob.BannerAdUnit
import admob.BannerRevenueListener
import admob.InterstitialAdUnit
import admob.InterstitialRevenueListener
import admob.RewardedAdUnit
import admob.RewardedRevenueListener
import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.preference.PreferenceManager
import android.view.Surface
import android.view.View
import bidinit.InitScope
import bidinit.InitTask
import com.facebook.appevents.aam.MetadataViewObserver
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.tiktok.appevents.p_2
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import coroutines.Launcher
import crash.ErrorLog
import errors.MediationError
import executors.DefaultTaskExecutor
import io.appmetrica.analytics.impl.Dg
import io.appmetrica.analytics.impl.Eg
import io.appmetrica.analytics.impl.I0
import io.appmetrica.analytics.impl.Og
import io.appmetrica.analytics.impl.U_2
import io.appmetrica.analytics.impl.dc
import io.appmetrica.analytics.plugins.PluginErrorDetails
import io.bidmachine.B0_2
import io.bidmachine.Debugger
import io.bidmachine.NetworkRegistry
import io.bidmachine.X_2
import io.bidmachine.c0
import io.bidmachine.protobuf.Waterfall
import io.bidmachine.r0
import io.bidmachine.v0_2
import io.bidmachine.y0
import io.bidmachine.y_2
import logging.Logger
import media.MediaPresenter
import mediacallback.RendererListener
import mediaerror.PlaybackError
import mediarender.MediaRenderer
import mediation.LoadResultCallback
import mediation.MediationAd
import mediation.PriceInfo
import mediaview.ContentView
import mediaview.MediaContentView
import player.PlayerSurfaceListener
import video.SurfaceTextureHolder
import work.WorkHandler
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds b, the branch to run, plus c and d, the first and second arguments that run casts per
 * branch.
 */
class a_2(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : Runnable {

    override fun run() {
        // Fallback text for a PlaybackError when the caught Throwable has a null message.
        val unknownError = "Unknown error"
        // Stays null when the loaded ad is null, so both applyPrice and onLoaded then receive
        // null.
        var priceInfo: PriceInfo? = null
        val second = d
        val first = c
        // b selects which deferred callback this runnable performs
        when (b) {
            0 -> {
                UnityAdsImplementation.a(first as IUnityAdsLoadListener?, second as String?)
            }

            1 -> {
                BiddingBaseManager.a(first as BiddingBaseManager?, second as BiddingSignals?)
            }

            2 -> {
                BiddingBaseManager.b(first as BiddingBaseManager?, second as String?)
            }

            3 -> {
                ShowOperationState.b(first as ShowOperationState?, second as String?)
            }

            4 -> {
                ShowOperationState.d(first as ShowOperationState?, second as UnityAds.UnityAdsShowCompletionState?)
            }

            // Load failure for a banner unit: the LoadAdError's code and message are wrapped with
            // LOAD_FAILED into a MediationError and delivered with the unit that was loading.
            // Modes 7, 11, 14, 17 and 19 follow the same shape and differ only in the target's
            // class.
            5 -> {
                val loadListener = first as LoadListener
                val newAdError: AdError = second as LoadAdError
                val loaderCallback = loadListener.callback as LoadResultCallback
                val adUnit = loadListener.target as BannerAdUnit
                loaderCallback.onLoadFailed(adUnit, MediationError(MediationError.LOAD_FAILED, newAdError.code, newAdError.message))
            }

            6 -> {
                // Converts the AdValue with AdUtils.toRevenue and hands the result to the wrapped
                // listener. Modes 9, 12, 15, 18 and 21 do the same for the other formats.
                val revenueListener = first as BannerRevenueListener
                val newAdValue = second as AdValue?
                revenueListener.listener.onRevenue(AdUtils.toRevenue(newAdValue))
            }

            7 -> {
                val loadListener = first as InterstitialLoadListener
                val newAdError: AdError = second as LoadAdError
                val loaderCallback = loadListener.callback as LoadResultCallback
                val adUnit = loadListener.target as InterstitialAdUnit
                loaderCallback.onLoadFailed(adUnit, MediationError(MediationError.LOAD_FAILED, newAdError.code, newAdError.message))
            }

            // Load success for an interstitial. When the ad exists, its estimated price is looked
            // up with AdUtils.findEstimatedPrice and paired with the string form of its
            // ResponseInfo. The price is applied to the unit before onLoaded, so the callback sees
            // a unit that already carries its price.
            8 -> {
                val loadListener = first as InterstitialLoadListener
                val interstitialAd: InterstitialAd? = second as AdManagerInterstitialAd?
                val adUnit: MediationAd = loadListener.target as InterstitialAdUnit
                if (interstitialAd != null) {
                    val price: Waterfall.Result.EstimatedPrice? =
                        AdUtils.findEstimatedPrice(arrayOf("zzc", "zza", "a", "a", "k", "ae"), interstitialAd)
                    val info: ResponseInfo = interstitialAd.responseInfo
                    priceInfo = PriceInfo(price, info.toString())
                }
                adUnit.applyPrice(priceInfo)
                (loadListener.callback as LoadResultCallback).onLoaded(adUnit, priceInfo)
            }

            9 -> {
                val revenueListener = first as InterstitialRevenueListener
                val newAdValue = second as AdValue?
                revenueListener.listener.onRevenue(AdUtils.toRevenue(newAdValue))
            }

            // Same as mode 8 for rewarded ads, except that findEstimatedPrice is given a different
            // fixed string array.
            10 -> {
                val loadListener = first as RewardedLoadListener
                val rewardedAd = second as RewardedAd?
                val adUnit: MediationAd = loadListener.target as RewardedAdUnit
                if (rewardedAd != null) {
                    val price: Waterfall.Result.EstimatedPrice? =
                        AdUtils.findEstimatedPrice(arrayOf("zzb", "zza", "b", "k", "ae"), rewardedAd)
                    val info: ResponseInfo = rewardedAd.responseInfo
                    priceInfo = PriceInfo(price, info.toString())
                }
                adUnit.applyPrice(priceInfo)
                (loadListener.callback as LoadResultCallback).onLoaded(adUnit, priceInfo)
            }

            11 -> {
                val loadListener = first as RewardedLoadListener
                val newAdError: AdError = second as LoadAdError
                val loaderCallback = loadListener.callback as LoadResultCallback
                val adUnit = loadListener.target as RewardedAdUnit
                loaderCallback.onLoadFailed(adUnit, MediationError(MediationError.LOAD_FAILED, newAdError.code, newAdError.message))
            }

            12 -> {
                val revenueListener = first as RewardedRevenueListener
                val newAdValue = second as AdValue?
                revenueListener.listener.onRevenue(AdUtils.toRevenue(newAdValue))
            }

            // Swaps the video surface. The new texture and Surface are stored on the holder and
            // pushed to every player first, and only then are the old ones released, so no player
            // is left pointing at a released surface.
            13 -> {
                val textureHolder = first as SurfaceTextureHolder
                val surfaceTexture = second as SurfaceTexture
                val oldTexture = textureHolder.surfaceTexture
                val oldSurface = textureHolder.surface

                val newSurface = Surface(surfaceTexture)
                textureHolder.surfaceTexture = surfaceTexture
                textureHolder.surface = newSurface

                @Suppress("UNCHECKED_CAST")
                for (surfaceListener in textureHolder.listeners as CopyOnWriteArrayList<PlayerSurfaceListener>) {
                    surfaceListener.player.setVideoSurface(newSurface)
                }

                // Both are null before the first swap, so there is nothing to release then.
                oldTexture?.release()
                oldSurface?.release()
            }

            // Start of the admanager group: modes 14 to 21 mirror 5 to 12 but use the admanager
            // unit, listener and AdUtils classes.
            14 -> {
                val loadListener = first as LoadListener
                val newAdError: AdError = second as LoadAdError
                val loaderCallback = loadListener.callback as LoadResultCallback
                val adUnit = loadListener.target as admanager.BannerAdUnit
                loaderCallback.onLoadFailed(adUnit, MediationError(MediationError.LOAD_FAILED, newAdError.code, newAdError.message))
            }

            15 -> {
                val revenueListener = first as admanager.BannerRevenueListener
                val newAdValue = second as AdValue?
                revenueListener.listener.onRevenue(admanager.AdUtils.toRevenue(newAdValue))
            }

            16 -> {
                val loadListener = first as InterstitialLoadListener
                val interstitialAd: InterstitialAd? = second as AdManagerInterstitialAd?
                val adUnit: MediationAd = loadListener.target as admanager.InterstitialAdUnit
                if (interstitialAd != null) {
                    val price: Waterfall.Result.EstimatedPrice? =
                        admanager.AdUtils.findEstimatedPrice(arrayOf("zzc", "zza", "a", "a", "k", "ae"), interstitialAd)
                    val info: ResponseInfo = interstitialAd.responseInfo
                    priceInfo = PriceInfo(price, info.toString())
                }
                adUnit.applyPrice(priceInfo)
                (loadListener.callback as LoadResultCallback).onLoaded(adUnit, priceInfo)
            }

            17 -> {
                val loadListener = first as InterstitialLoadListener
                val newAdError: AdError = second as LoadAdError
                val loaderCallback = loadListener.callback as LoadResultCallback
                val adUnit = loadListener.target as admanager.InterstitialAdUnit
                loaderCallback.onLoadFailed(adUnit, MediationError(MediationError.LOAD_FAILED, newAdError.code, newAdError.message))
            }

            18 -> {
                val revenueListener = first as admanager.InterstitialRevenueListener
                val newAdValue = second as AdValue?
                revenueListener.listener.onRevenue(admanager.AdUtils.toRevenue(newAdValue))
            }

            19 -> {
                val loadListener = first as RewardedLoadListener
                val newAdError: AdError = second as LoadAdError
                val loaderCallback = loadListener.callback as LoadResultCallback
                val adUnit = loadListener.target as admanager.RewardedAdUnit
                loaderCallback.onLoadFailed(adUnit, MediationError(MediationError.LOAD_FAILED, newAdError.code, newAdError.message))
            }

            20 -> {
                val loadListener = first as RewardedLoadListener
                val rewardedAd = second as RewardedAd?
                val adUnit: MediationAd = loadListener.target as admanager.RewardedAdUnit
                if (rewardedAd != null) {
                    val price: Waterfall.Result.EstimatedPrice? =
                        admanager.AdUtils.findEstimatedPrice(arrayOf("zzb", "zza", "b", "k", "ae"), rewardedAd)
                    val info: ResponseInfo = rewardedAd.responseInfo
                    priceInfo = PriceInfo(price, info.toString())
                }
                adUnit.applyPrice(priceInfo)
                (loadListener.callback as LoadResultCallback).onLoaded(adUnit, priceInfo)
            }

            21 -> {
                val revenueListener = first as admanager.RewardedRevenueListener
                val newAdValue = second as AdValue?
                revenueListener.listener.onRevenue(admanager.AdUtils.toRevenue(newAdValue))
            }

            22 -> {
                MetadataViewObserver.a(first as View?, second as MetadataViewObserver?)
            }

            23 -> {
                val presenter = first as MediaPresenter
                val source = second as String?
                try {
                    // The renderer is stored on the presenter only after its listener and view are
                    // set up. If any step throws, presenter.renderer keeps its earlier value and
                    // the error is reported and sent to onError.
                    val renderer = c0.b(presenter.context, source)
                    renderer.listener = RendererListener(presenter)
                    val view: ContentView? = presenter.view as MediaContentView?
                    if (view != null) {
                        view.setContent(renderer.createView())
                    }
                    presenter.renderer = renderer
                } catch (th: Throwable) {
                    ErrorLog.report(th)
                    presenter.onError(PlaybackError(th.message ?: unknownError))
                }
            }

            24 -> {
                val presenter = first as MediaPresenter
                val uri = second as Uri
                try {
                    // If no renderer was stored, for example because mode 23 failed, this branch
                    // does nothing.
                    val renderer = presenter.renderer as MediaRenderer?
                    if (renderer != null) {
                        // A failing setSource is ignored. Because the assignment comes after it,
                        // renderer.source then keeps its old value, and start is still attempted.
                        try {
                            renderer.setSource(uri)
                            renderer.source = uri
                        } catch (ignored: Exception) {
                        }
                        try {
                            renderer.start()
                        } catch (th: Exception) {
                            val error = PlaybackError(th.message ?: "Unknown error")
                            // A start failure reaches the presenter only while the renderer is not
                            // closed and has a listener; otherwise it is dropped.
                            if (!renderer.closed.get()) {
                                val listener = renderer.listener
                                if (listener != null) {
                                    listener.presenter.onError(error)
                                }
                            }
                        }
                    }
                } catch (th2: Throwable) {
                    // Catches anything else thrown in this branch, reports it, and passes it to
                    // the presenter as a PlaybackError.
                    ErrorLog.report(th2)
                    presenter.onError(PlaybackError(th2.message ?: unknownError))
                }
            }

            25 -> {
                Dg.a(first as Eg?, second as Og?)
            }

            26 -> {
                Eg.b(first as Og?, second as Throwable?)
            }

            27 -> {
                I0.a(first as I0?, second as PluginErrorDetails?)
            }

            28 -> {
                dc.a(first as dc?, second as U_2?)
            }

            else -> {
                // Startup sequence for any mode outside 0 to 28. Every step shares one try, so the
                // first failure skips all the later steps.
                val sdk = first as X_2?
                val context = second as Context?

                try {
                    Debugger.setup(context)
                    // A null sdk throws here, and the outer catch logs it before any startup work
                    // runs.
                    val prefsObserver = sdk!!.k
                    val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                    // After registering the change listener, the loop feeds the first seven keys
                    // of r0.i through it, so current preference values are processed now rather
                    // than only on a later change. The array must hold at least seven keys.
                    defaultSharedPreferences.registerOnSharedPreferenceChangeListener(prefsObserver.a)
                    val keys = r0.i
                    for (index in 0 until 7) {
                        prefsObserver.a(defaultSharedPreferences, keys[index])
                    }

                    val networkInit = sdk.n
                    // compareAndSet lets this block run at most once per networkInit, even if
                    // startup runs again. If execute throws, the error is ignored and the flag
                    // stays true, so the task is not submitted later.
                    if (networkInit.a.compareAndSet(false, true)) {
                        val taskExecutor = c0.t()
                        val task = y_2(networkInit, context)
                        val defaultExecutor = taskExecutor as DefaultTaskExecutor
                        try {
                            defaultExecutor.executor.execute(task)
                        } catch (ignored: Throwable) {
                        }
                    }

                    val startupQueue = sdk.y
                    val handler = startupQueue.handler as WorkHandler
                    // Queued before sdk.y.start below, so this v0_2 task is already waiting when
                    // the queue starts.
                    startupQueue.schedule(v0_2(handler, 0))

                    // A zero x means the first-launch time has not been loaded yet. A stored value
                    // is reused, while a missing, unreadable or zero value is replaced with the
                    // current time and saved. On a fresh install, for example, x becomes now and
                    // later launches read that same value back.
                    if (sdk.x == 0L) {
                        val preferences = p_2.J(context)
                        var firstLaunch: Long
                        try {
                            firstLaunch = if (preferences.contains("first_app_launch_ms")) {
                                preferences.getLong("first_app_launch_ms", 0L)
                            } else {
                                0L
                            }
                        } catch (ignored: Exception) {
                            firstLaunch = 0L
                        }
                        if (firstLaunch == 0L) {
                            firstLaunch = System.currentTimeMillis()
                            // apply writes in the background, so x is set at once even if the
                            // write has not finished.
                            preferences.edit().putLong("first_app_launch_ms", firstLaunch).apply()
                        }
                        sdk.x = firstLaunch
                    }

                    // touches B0_2 so its static state is initialized before the threads below start
                    B0_2.a
                    Thread(y0(context)).start()
                    NetworkRegistry.registerCoreNetworks()
                    NetworkRegistry.initializeNetworksAsync(context, null)
                    sdk.c()
                    // The startup queue starts only after sdk.c() has returned, so c runs before
                    // anything else queued on sdk.y, including the v0_2 task.
                    sdk.y.start()
                    Logger.debug("BidMachine", "Init Kt")
                    Launcher.launch(InitScope.scope, null, null, InitTask(2, null), 3)
                } catch (th: Throwable) {
                    // Logs the failure from whichever step threw. Later steps do not run, and
                    // nothing is retried here.
                    Logger.error(th)
                }
            }
        }
    }
}

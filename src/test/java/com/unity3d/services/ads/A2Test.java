/*
 * Drives a_2 through several integer codes, each passed with the objects that code works on. run()
 * is called directly on the test thread, and each test then checks the visible effect. Codes 5,
 * 10, 16 and 6 cover ad load results and revenue reaching the mediation callbacks. Code 13 swaps a
 * surface texture, codes 23 and 24 set up and start a media renderer, and code 99 starts the SDK.
 */
package com.unity3d.services.ads;

import static org.junit.Assert.*;

import adload.InterstitialLoadListener;
import adload.LoadListener;
import adload.RewardedLoadListener;
import admob.BannerAdUnit;
import admob.BannerRevenueListener;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Surface;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import io.bidmachine.X_2;
import io.bidmachine.protobuf.Waterfall;
import java.util.ArrayList;
import java.util.List;
import media.MediaPresenter;
import mediarender.MediaRenderer;
import mediation.*;
import mediaview.MediaContentView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import player.PlayerSurfaceListener;
import player.VideoPlayer;
import video.SurfaceTextureHolder;
import work.WorkHandler;

@RunWith(RobolectricTestRunner.class)
public class A2Test {
    /**
     * Links in a chain whose last node holds the price. PricedAd builds the path zzb.zza.b.k.ae,
     * and the load test expects that exact object to come back as the reported price.
     */
    static class Node {
        Node zza, b, k;
        Object ae;
    }

    /**
     * A rewarded ad whose response id is r2 and whose price sits at the end of the node chain.
     */
    static class PricedAd extends RewardedAd {
        Node zzb = new Node();

        PricedAd(Object price) {
            super(new ResponseInfo("r2"));
            zzb.zza = new Node();
            zzb.zza.b = new Node();
            zzb.zza.b.k = new Node();
            zzb.zza.b.k.ae = price;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loadResultsAndRevenueReachTheMediation() {
        LoadResultCallback failed = new LoadResultCallback();
        BannerAdUnit banner = new BannerAdUnit();
        // Code 5 with a load error: the failure callback is expected to receive the banner unit
        // and an error of kind load_failed that keeps code 3 and the message.
        new a_2(5, new LoadListener(banner, failed), new LoadAdError(3, "no fill")).run();
        assertSame(banner, failed.ad);
        assertEquals("load_failed 3 no fill", failed.error.kind + " " + failed.error.code + " " + failed.error.message);

        List<PriceInfo> seenOnLoaded = new ArrayList<>();
        // Recording ad.priceInfo inside onLoaded proves the price is already set on the ad when
        // the callback runs, not after it.
        LoadResultCallback loaded = new LoadResultCallback() {
            @Override
            public void onLoaded(MediationAd ad, PriceInfo priceInfo) {
                seenOnLoaded.add(ad.priceInfo);
                super.onLoaded(ad, priceInfo);
            }
        };
        Object price = new Waterfall.Result.EstimatedPrice();
        new a_2(10, new RewardedLoadListener(new admob.RewardedAdUnit(), loaded), new PricedAd(price)).run();
        assertSame(price, loaded.priceInfo.price);
        // The response info is expected as a JSON object keyed by Response ID.
        assertEquals("{\"Response ID\":\"r2\"}", loaded.priceInfo.responseInfo);
        assertSame(loaded.priceInfo, seenOnLoaded.get(0));

        admanager.InterstitialAdUnit interstitial = new admanager.InterstitialAdUnit();
        // The interstitial is given a price first, so that code 16 with a null ad can show that it
        // clears the price back to null.
        interstitial.applyPrice(loaded.priceInfo);
        new a_2(16, new InterstitialLoadListener(interstitial, loaded), (AdManagerInterstitialAd) null).run();
        assertNull(interstitial.priceInfo);

        RevenueListener revenue = new RevenueListener();
        // The revenue value is scaled down by one million: 1,500,000 gives 1.5.
        new a_2(6, new BannerRevenueListener(revenue), new AdValue("USD", 1_500_000)).run();
        assertEquals(1.5, revenue.revenue.value, 1e-9);
    }

    @Test
    public void surfaceSwapFeedsPlayersThenReleasesOld() {
        SurfaceTextureHolder holder = new SurfaceTextureHolder();
        VideoPlayer player = new VideoPlayer();
        // This listener links the holder to the player, so each new surface is passed on to it.
        holder.listeners.add(new PlayerSurfaceListener(player));
        new a_2(13, holder, new SurfaceTexture(1)).run();
        Surface first = holder.surface;
        // The second texture replaces the first. The player must end up with the holder's new
        // surface, and the first surface must be released so that it is no longer valid.
        new a_2(13, holder, new SurfaceTexture(2)).run();
        assertSame(holder.surface, player.surface);
        assertFalse(first.isValid());
    }

    @Test
    public void rendererFailuresGoToOnError() {
        MediaPresenter presenter = new MediaPresenter(context);
        MediaContentView view = new MediaContentView(context);
        presenter.view = view;
        // Code 23 with a kind string is expected to create a renderer and add its view as the
        // view's only child.
        new a_2(23, presenter, "video").run();
        MediaRenderer renderer = (MediaRenderer) presenter.renderer;
        assertEquals(1, view.getChildCount());
        Uri uri = Uri.parse("https://cdn.example/v.mp4");
        // Code 24 hands the URI to the current renderer and starts it.
        new a_2(24, presenter, uri).run();
        assertTrue(renderer.started && renderer.source == uri);

        // A view of the wrong kind fails set-up: the old renderer stays, the error is reported.
        presenter.view = "not a view";
        new a_2(23, presenter, "video").run();
        assertSame(renderer, presenter.renderer);
        assertNotNull(presenter.error);

        MediaRenderer failing = new MediaRenderer(context, "video") {
            @Override
            public void start() {
                throw new IllegalStateException("codec lost");
            }
        };
        // The failing renderer shares the working one's listener, and the message thrown by
        // start() is expected to end up in presenter.error.
        failing.listener = renderer.listener;
        presenter.renderer = failing;
        new a_2(24, presenter, uri).run();
        assertEquals("codec lost", presenter.error.message);

        presenter.error = null;
        failing.closed.set(true); // a closed renderer takes no source and reports nothing
        failing.source = null;
        new a_2(24, presenter, uri).run();
        assertNull(failing.source);
        assertNull(presenter.error);
    }

    @Test
    public void startUpStoresFirstLaunchOnceAndStartsQueueAfterCore() {
        List<Object> atCore = new ArrayList<>();
        // The override records y.started and y.pending.size() at the moment c() runs. The expected
        // false and 1 mean that one item is waiting and nothing has started yet at that point.
        X_2 sdk = new X_2() {
            @Override
            public void c() {
                atCore.add(y.started);
                atCore.add(y.pending.size());
            }
        };
        new a_2(99, sdk, context).run();
        assertEquals(List.of(false, 1), atCore);
        // After start-up, the handler has handled exactly one item, 0.
        assertEquals(List.of(0), ((WorkHandler) sdk.y.handler).handled);
        // The stored first-launch value must be positive and equal sdk.x.
        long stored = PreferenceManager.getDefaultSharedPreferences(context).getLong("first_app_launch_ms", 0);
        assertTrue(stored > 0 && stored == sdk.x);

        X_2 later = new X_2();
        // A second instance reads back the stored value instead of writing a new one.
        new a_2(99, later, context).run();
        assertEquals(stored, later.x);
        new a_2(99, null, context).run(); // logged, not thrown
    }
}

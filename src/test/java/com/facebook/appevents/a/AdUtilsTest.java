/*
 * Tests AdUtils against a Robolectric RedActivity, from the side of the native game code. Ad
 * adapters are set up by type name and numeric id through init, loaded with preload, then shown,
 * hidden, bid on or released. Work is handed to AdUtils' worker thread and posted to the main
 * looper, so each step is followed by settle before its effects are checked. Results are read back
 * as the strings NativeCalls records for calls to the native side, and consent is checked through
 * the counters on ConsentInformation.
 */
package com.facebook.appevents.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.cyvebex.all.RedActivity;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.facebook.appevents.a.adapter.AdAdapter;
import com.facebook.appevents.a.bidding.IAdBidding;
import com.facebook.appevents.internal.b_2;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import common.NativeCalls;
import consent.ConsentFailureListener;
import game.GameLifecycle;
import gdpr.GdprHelper;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {
  private RedActivity activity;
  private ConsentInformation consent;

  /**
   * Clears the held activity and consent manager before building a new activity, gives the device
   * 1024 MB of free memory so preloads pass the memory check, resets the consent counters and sets
   * up the platform adapters, then drops any native calls that setup produced.
   */
  @Before
  public void setUp() throws Exception {
    GameLifecycle.activity = null;
    GdprHelper.consentManager = null;
    activity = Robolectric.buildActivity(RedActivity.class).setup().get();
    setAvailableMemory(1024);
    consent = UserMessagingPlatform.getConsentInformation(activity);
    consent.consentStatus = ConsentInformation.UNKNOWN;
    consent.requestCount = 0;
    consent.formsShown = 0;
    AdUtils.initPlatformAdapters(1, "app");
    settle();
    NativeCalls.clear();
  }

  private void setAvailableMemory(long megabytes) {
    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
    // The argument is in megabytes and converted to bytes; the later 300 MB and 301 MB cases sit
    // on either side of the preload memory limit.
    info.availMem = megabytes * 1024 * 1024;
    shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
  }

  // Lets the worker finish (twice, for tasks it queues itself), then runs what it posted.
  private static void settle() throws Exception {
    // Each round queues a task that counts the latch down and waits up to five seconds, failing
    // the test if the worker does not get to it.
    for (int n = 0; n < 2; n++) {
      CountDownLatch done = new CountDownLatch(1);
      AdUtils.runTaskInThread(done::countDown);
      assertTrue(done.await(5, TimeUnit.SECONDS));
    }
    ShadowLooper.idleMainLooper();
  }

  /**
   * Compares the recorded native calls in order and then clears them, so each check sees only
   * calls made since the last one.
   */
  private static void assertCalls(String... expected) {
    assertEquals(Arrays.asList(expected), NativeCalls.all());
    NativeCalls.clear();
  }

  @Test
  public void preloadCreatesTheAdapterThenShows() throws Exception {
    // 101 is the interstitial id; the expected order puts the unknown id's onAdClosed before the
    // second inter onAdClosed, although its show was called later, and neither of them brings an
    // onAdShow.
    AdUtils.init("Interstitial", "inter", 101);
    AdUtils.preload("inter");
    settle();
    AdUtils.show("inter");
    settle();
    AdUtils.show("inter");
    AdUtils.show("unknown");
    settle();
    assertCalls("onAdLoaded[inter]", "onAdShow[inter]", "onAdImpression[inter, 0.0]", "onAdClosed[inter, ]",
        "onAdClosed[unknown, ]", "onAdClosed[inter, ]");
  }

  @Test
  public void preloadFailsOnLowMemoryOrPlatformNotInit() throws Exception {
    // Type Other with id 201 has no initialised platform, so both preload overloads report
    // Platform not init; for the interstitial, 300 MB of free memory is refused as Low memory
    // while 301 MB loads.
    AdUtils.init("Other", "other", 201);
    AdUtils.preload("other");
    AdUtils.preload("other", "bid");
    settle();
    AdUtils.init("Interstitial", "gated", 101);
    setAvailableMemory(300);
    AdUtils.preload("gated");
    setAvailableMemory(301);
    AdUtils.preload("gated");
    settle();
    assertCalls("onAdLoadError[other, false, Platform not init]", "onAdLoadError[other, false, Platform not init]",
        "onAdLoadError[gated, false, Low memory]", "onAdLoaded[gated]");
  }

  @Test
  public void bannerShowsHidesAndReleases() throws Exception {
    AdUtils.init("Banner", "banner", 102);
    AdUtils.preload("banner");
    settle();
    ViewGroup content = activity.findViewById(android.R.id.content);
    View banner = content.getChildAt(content.getChildCount() - 1);
    assertTrue(banner instanceof AdView);
    assertEquals(View.GONE, banner.getVisibility());
    // showWithAlpha makes the banner visible at the given alpha, and a later showBanner sets alpha
    // back to 1.
    AdUtils.showWithAlpha("banner", 0.5f);
    settle();
    assertEquals(View.VISIBLE, banner.getVisibility());
    assertEquals(0.5f, banner.getAlpha(), 0f);
    AdUtils.hideBanner("banner");
    settle();
    assertEquals(View.GONE, banner.getVisibility());
    AdUtils.showBanner("banner");
    settle();
    assertEquals(1f, banner.getAlpha(), 0f);
    // release returns true for a known id and detaches the view; an unknown id gives false.
    assertTrue(AdUtils.release("banner"));
    settle();
    assertNull(banner.getParent());
    assertFalse(AdUtils.release("unknown"));
  }

  @Test
  public void biddingQueriesWinsAndLoses() throws Exception {
    AdUtils.init("Interstitial", "bid", 101);
    // Two queries on the same id and one on an adapter built directly with AdAdapter.create each
    // add one nativeOnGotQueryInfo call; the first carries the package name after the id.
    AdUtils.bidQueryPrice("bid");
    settle();
    AdUtils.bidQueryPrice("bid");
    settle();
    AdAdapter direct = AdAdapter.create(101);
    direct.init(activity, "direct", "Interstitial", 101);
    AdUtils.queryBiddingPrice((IAdBidding) direct);
    List<String> queries = NativeCalls.all();
    assertEquals(3, queries.size());
    assertTrue(queries.get(0).startsWith("nativeOnGotQueryInfo[bid, " + activity.getPackageName() + ":"));
    assertTrue(queries.get(1).startsWith("nativeOnGotQueryInfo[bid, "));
    assertTrue(queries.get(2).startsWith("nativeOnGotQueryInfo[direct, "));
    NativeCalls.clear();

    // The 2.5 win price shows up in the later onAdImpression, where ads without a win report 0.0.
    AdUtils.bidNotifyWin("bid", 2.5f);
    AdUtils.preload("bid", "payload");
    settle();
    AdUtils.show("bid");
    settle();
    assertCalls("onAdLoaded[bid]", "onAdShow[bid]", "onAdImpression[bid, 2.5]", "onAdClosed[bid, ]");

    // A loss or a destruct drops the loaded ad, so nothing is shown.
    AdUtils.preload("bid");
    settle();
    AdUtils.bidNotifyLoss("bid", 1f);
    AdUtils.show("bid");
    AdUtils.preload("bid");
    settle();
    AdUtils.destructCallback("bid");
    AdUtils.show("bid");
    settle();
    assertCalls("onAdLoaded[bid]", "onAdClosed[bid, ]", "onAdLoaded[bid]", "onAdClosed[bid, ]");
  }

  @Test
  public void nativeAdReportsAndOpensAdChoices() throws Exception {
    AdUtils.init("Native", "native", 103);
    // The content is an empty string before loading and after closing, and a JSON object holding
    // the id while the ad is loaded.
    assertEquals("", AdUtils.getNativeAdContent("native"));
    AdUtils.preload("native");
    settle();
    assertEquals("{\"id\":\"native\"}", AdUtils.getNativeAdContent("native"));
    AdUtils.nativeAdShow("native");
    AdUtils.nativeAdClicked("native");
    // The AdChoices click starts an ACTION_VIEW intent, which the shadow activity captures as the
    // next started activity.
    AdUtils.nativeAdChoiceClicked("native");
    settle();
    Intent adChoices = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, adChoices.getAction());
    assertEquals("https://www.facebook.com/ads/ad_choices", adChoices.getDataString());
    AdUtils.nativeAdClosed("native");
    settle();
    assertEquals("", AdUtils.getNativeAdContent("native"));
    assertCalls("onAdLoaded[native]", "onAdImpression[native, 0.0]", "onAdClicked[native]", "onAdClosed[native, ]");
  }

  @Test
  public void lifecycleSettingsAndRequestTiming() throws Exception {
    AdUtils.init("Interstitial", "life", 101);
    AdUtils.preload("life");
    settle();
    // Back is not consumed with a loaded interstitial, and after these lifecycle calls show
    // reports only onAdClosed, with no onAdShow.
    assertFalse(AdUtils.onBackPressed());
    AdUtils.onPause();
    AdUtils.onResume();
    AdUtils.onStop();
    AdUtils.onDestroy();
    AdUtils.show("life");
    settle();
    assertCalls("onAdLoaded[life]", "onAdClosed[life, ]");

    AdUtils.setMuteAd(true);
    AdUtils.setDebugMode(true);
    settle();
    assertTrue(AdSettings.isMuted());
    assertTrue(AdSettings.isTestMode(activity));
    // The ad cache directory is expected to be the activity's cache directory.
    assertEquals(activity.getCacheDir().getAbsolutePath(), AdUtils.getFacebookAdCacheDir());

    AdUtils.init("Interstitial", "timing", 101);
    // The interstitial id gets a query-info result each time timing is added, while type Other
    // with id 201 gets nativeOnGotQueryInfoFailed.
    AdUtils.notifyAddRequestTiming("timing", 101);
    settle();
    AdUtils.notifyAddRequestTiming("timing", 101);
    AdUtils.init("Other", "untimed", 201);
    AdUtils.notifyAddRequestTiming("untimed", 201);
    settle();
    List<String> calls = NativeCalls.all();
    assertEquals(3, calls.size());
    assertTrue(calls.get(0).startsWith("nativeOnGotQueryInfo[timing, "));
    assertTrue(calls.get(1).startsWith("nativeOnGotQueryInfo[timing, "));
    assertEquals("nativeOnGotQueryInfoFailed[untimed]", calls.get(2));
  }

  @Test
  public void consentIsRequestedOnceAndShownOnDemand() throws Exception {
    // Before nativeInitGDPRCMP nothing is requested; after it, two auto-show calls give one
    // consent request and one form, and each manual show shows one more form.
    AdUtils.nativeAutoShowGDPR();
    ShadowLooper.idleMainLooper();
    assertEquals(0, consent.requestCount);
    AdUtils.nativeInitGDPRCMP("ruleset");
    AdUtils.nativeAutoShowGDPR();
    AdUtils.nativeAutoShowGDPR();
    ShadowLooper.idleMainLooper();
    assertEquals(1, consent.requestCount);
    assertEquals(1, consent.formsShown);
    AdUtils.nativeManualShowGDPR();
    ShadowLooper.idleMainLooper();
    assertEquals(2, consent.formsShown);
    assertCalls("onConsentFinished[true]", "onConsentFinished[true]");

    // A failed update still ends the step, with ads not yet allowed.
    consent.consentStatus = ConsentInformation.UNKNOWN;
    new ConsentFailureListener(GdprHelper.consentManager, new b_2(11), 1)
        .onConsentInfoUpdateFailure(new FormError(2, "offline"));
    assertCalls("onConsentFinished[false]");
  }
}

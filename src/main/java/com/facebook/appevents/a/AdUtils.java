/*
 * Registry and dispatcher for ad adapters: it keeps ad adapters by ad id and platform adapters by
 * platform number, and forwards show, preload, bidding, native-ad and lifecycle calls to them.
 * init only records a class name and ad type per id. The adapter itself is built lazily on a
 * single background worker the first time it is preloaded, bid-queried or timed, and only if its
 * platform adapter was already created on that same worker. Commands for an existing adapter are
 * posted to the main thread, and unknown ids are logged. The expected call order is setActivity,
 * initPlatformAdapters, init, then preload and show; the class also starts the GDPR consent flow
 * on the main thread.
 */
package com.facebook.appevents.a;

import tasks.AdapterInitRunnable;

import callbacks.BooleanRunnable;
import callbacks.StringPairCallable;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.facebook.appevents.a.adapter.AdAdapter;
import com.facebook.appevents.a.adapter.AdPlatformAdapter;
import com.facebook.appevents.a.bidding.IAdBidding;

import consent.ConsentFailureListener;
import consent.ConsentManager;
import consent.ConsentSuccessListener;

import gdpr.GdprHelper;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxActivity;

import utils.AppUtils;

public class AdUtils {
  /**
   * Ad adapters keyed by ad id. Only doInitAdapter fills this map and nothing in this class
   * removes entries, so release and onDestroy leave the adapter registered.
   */
  private static final Map<String, AdAdapter> mapAdapter;
  /**
   * Class name and ad type recorded per id by init, read whenever an adapter has to be created
   * lazily.
   */
  private static final Map<String, Pair<String, Integer>> adapterData;
  /**
   * Platform adapters keyed by platform number, each created at most once. An ad adapter can only
   * be created when the entry for its platform is present.
   */
  private static final Map<Integer, AdPlatformAdapter> mapPlatformAdapter;
  /**
   * One worker thread and a bounded queue of 512, so tasks run strictly in submission order and a
   * platform init queued before a preload finishes first. With DiscardPolicy, a task submitted
   * while 512 are already waiting is dropped with no error.
   */
  private static final ExecutorService adInitThreadPool =
    new ThreadPoolExecutor(
      1,
      1,
      60,
      TimeUnit.SECONDS,
      new LinkedBlockingQueue<Runnable>(512),
      new AdThreadFactory(),
      new ThreadPoolExecutor.DiscardPolicy());
  /**
   * Adapter commands are posted here, so adapter methods run on the Android main thread whatever
   * thread the caller is on.
   */
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Must be set through setActivity before any adapter is created, before setDebugMode, and before
   * the cache dir is read, because all of them use it directly.
   */
  public static Activity activity;

  static {
    mapAdapter = new ConcurrentHashMap();
    adapterData = new HashMap();
    mapPlatformAdapter = new ConcurrentHashMap();
  }

  /**
   * Checks that the id exists and that the adapter supports bidding, then posts the work to the
   * main thread. An unknown id or a non-bidding adapter is only logged, and the caller gets no
   * failure signal.
   */
  public static void bidNotifyLoss(String id, float price) {
    if (mapAdapter.containsKey(id)) {
      AdAdapter adAdapter = mapAdapter.get(id);
      if (adAdapter instanceof IAdBidding) {
        mainHandler.post(new BidNoticeRunnable((IAdBidding) adAdapter, price, 0));
      } else {
        log("bidNotifyLoss", "error: not bidding ad");
      }
    } else {
      log("bidNotifyLoss", "error: not this ad id: " + id);
    }
  }

  /**
   * Same checks as bidNotifyLoss; the two differ only in the trailing flag given to the posted
   * task.
   */
  public static void bidNotifyWin(String id, float price) {
    if (mapAdapter.containsKey(id)) {
      AdAdapter adAdapter = mapAdapter.get(id);
      if (adAdapter instanceof IAdBidding) {
        mainHandler.post(new BidNoticeRunnable((IAdBidding) adAdapter, price, 1));
      } else {
        log("bidNotifyWin", "error: not bidding ad");
      }
    } else {
      log("bidNotifyWin", "error: not this ad id: " + id);
    }
  }

  /**
   * Unlike the notify methods, an unknown id is not treated as an error. The adapter is first
   * created on the worker from the init data, and the callbacks then continue the query. The id
   * must have been registered by init, because data is dereferenced without a null check.
   */
  public static void bidQueryPrice(String id) {
    if (!mapAdapter.containsKey(id)) {
      Pair<String, Integer> data = adapterData.get(id);
      initAdapterTask(
        data.first,
        id,
        data.second,
        new AdapterCreationCallback(id, 2),
        new AdapterCreationCallback(id, 3));
    } else {
      AdAdapter adAdapter = mapAdapter.get(id);
      if (adAdapter instanceof IAdBidding) {
        IAdBidding bidding = (IAdBidding) adAdapter;
        mainHandler.post(new BiddingCommandRunnable(bidding, 1));
      } else {
        log("bidQueryPrice", "error: not bidding ad: " + id);
      }
    }
  }

  /**
   * Continues a bid query after lazy creation. It reads mapAdapter again because by then
   * doInitAdapter has stored the adapter.
   */
  private static Void bidQueryPriceMain(String id) throws Exception {
    AdAdapter adAdapter = mapAdapter.get(id);
    if (adAdapter instanceof IAdBidding) {
      IAdBidding bidding = (IAdBidding) adAdapter;
      mainHandler.post(new BiddingCommandRunnable(bidding, 0));
    } else {
      log("bidQueryPrice", "error: not bidding ad: " + id);
    }
    return null;
  }

  private static Void doBidQueryMissing(String id) throws Exception {
    log("bidQueryPrice", "error: not this ad id: " + id);
    return null;
  }

  /**
   * Only bidding adapters are reached here; any other adapter is logged.
   */
  public static void destructCallback(String id) {
    if (mapAdapter.containsKey(id)) {
      AdAdapter adAdapter = mapAdapter.get(id);
      if (adAdapter instanceof IAdBidding) {
        IAdBidding bidding = (IAdBidding) adAdapter;
        mainHandler.post(new BiddingCommandRunnable(bidding, 2));
      } else {
        log("destructCallback", "error: not bidding ad");
      }
    } else {
      log("destructCallback", "error: not this ad id: " + id);
    }
  }

  // Creates the adapter on the worker thread; the first callback runs once the adapter exists,
  // the second one when its ad platform has not been initialized.
  private static void initAdapterTask(String className, String id, int adType, Callable<Void> initAdapterCallback, Callable<Void> adapterMissCallback) {
    // Going through the single worker means adapter creation never overlaps a platform init or
    // another creation.
    adInitThreadPool.execute(new AdapterInitRunnable(adType, id, adapterMissCallback, className, initAdapterCallback));
  }

  /**
   * Only queues the work. Because the pool has one worker, any later task queued on the same pool
   * can rely on this platform adapter existing.
   */
  public static void initPlatformAdapters(int adPlatformtype, String extParam) {
    AppUtils.logInfo("initPlatformAdpters(android)_adPlatform:" + adPlatformtype + ", appId = " + extParam);
    adInitThreadPool.execute(new PlatformInitOrTimingRunnable(adPlatformtype, extParam));
  }

  /**
   * Variant that also carries rationExt, queued through a different task.
   */
  public static void initPlatformAdapters(int adPlatformtype, String extParam, String rationExt) {
    AppUtils.logInfo("initPlatformAdpters(android)_adPlatform:" + adPlatformtype + ", appId = " + extParam
      + " extra = " + rationExt);
    adInitThreadPool.execute(new CreatePlatformAdapterRunnable(adPlatformtype, extParam, rationExt));
  }

  /**
   * Queues the work on the worker instead of running it on the calling thread.
   */
  public static void notifyAddRequestTiming(String id, int adType) {
    adInitThreadPool.execute(new PlatformInitOrTimingRunnable(id, adType));
  }

  /**
   * Calls the adapter directly on the calling thread, with no map lookup and no main-thread post.
   */
  public static void queryBiddingPrice(IAdBidding bidding) {
    doBidQueryPrice(bidding);
  }

  public static void preload(String id) {
    // Memory gate: a reading of 300 fails the load at once with "Low memory" and creates nothing,
    // while 301 goes on.
    if (AppUtils.getAvailableMemory() <= 300) {
      AdJniHelper.onAdLoadErrorSafe(id, false, "Low memory");
    } else if (!mapAdapter.containsKey(id)) {
      Pair<String, Integer> data = adapterData.get(id);
      initAdapterTask(
        data.first,
        id,
        data.second,
        new AdapterCreationCallback(id, 4),
        new AdapterCreationCallback(id, 5));
    } else {
      AdAdapter adapter = mapAdapter.get(id);
      // The adapter already exists, so the preload is posted straight to the main thread.
      mainHandler.post(new AdapterCommandRunnable(adapter, 7));
    }
  }

  /**
   * Same flow as preload(String), with the load string carried into both the lazy-creation path
   * and the direct path.
   */
  public static void preload(String id, String load) {
    if (AppUtils.getAvailableMemory() <= 300) {
      AdJniHelper.onAdLoadErrorSafe(id, false, "Low memory");
    } else if (!mapAdapter.containsKey(id)) {
      Pair<String, Integer> data = adapterData.get(id);
      initAdapterTask(
        data.first,
        id,
        data.second,
        new StringPairCallable(1, id, load),
        new AdapterCreationCallback(id, 1));
    } else {
      AdAdapter adapter = mapAdapter.get(id);
      mainHandler.post(new PreloadWithDataRunnable(adapter, load, 0));
    }
  }

  /**
   * Each native-ad command is posted to the main thread only for a known id; an unknown id is
   * logged and ignored.
   */
  public static void nativeAdChoiceClicked(String id) {
    if (mapAdapter.containsKey(id)) {
      AdAdapter adapter = mapAdapter.get(id);
      mainHandler.post(new AdapterCommandRunnable(adapter, 3));
    } else {
      log("onNativeAdChoiceClicked", "error: not this ad id: " + id);
    }
  }

  public static void nativeAdClicked(String id) {
    if (mapAdapter.containsKey(id)) {
      AdAdapter adapter = mapAdapter.get(id);
      mainHandler.post(new AdapterCommandRunnable(adapter, 5));
    } else {
      log("nativeAdClicked", "error: not this ad id: " + id);
    }
  }

  public static void nativeAdClosed(String id) {
    if (mapAdapter.containsKey(id)) {
      AdAdapter adapter = mapAdapter.get(id);
      mainHandler.post(new AdapterCommandRunnable(adapter, 2));
    } else {
      log("nativeAdClosed", "error: not this ad id: " + id);
    }
  }

  public static void nativeAdShow(String id) {
    if (mapAdapter.containsKey(id)) {
      AdAdapter adapter = mapAdapter.get(id);
      mainHandler.post(new AdapterCommandRunnable(adapter, 8));
    } else {
      log("nativeAdShow", "error: not this ad id: " + id);
    }
  }

  /**
   * Platform adapters get the event first, then ad adapters, and the first one that returns true
   * consumes it and stops the scan. Map iteration order is not defined, so when several adapters
   * would handle the event, which one wins is not fixed.
   */
  public static boolean onBackPressed() {
    for (int key : mapPlatformAdapter.keySet()) {
      if(mapPlatformAdapter.get(key).onBackPressed())
        return true;
    }
    for (String key : mapAdapter.keySet()) {
      if (mapAdapter.get(key).onBackPressed())
        return true;
    }
    return false;
  }

  /**
   * Lifecycle events fan out on the calling thread, platform adapters before ad adapters, with no
   * main-thread post. ConcurrentHashMap iteration does not throw if the worker adds an adapter
   * during the loop.
   */
  public static void onDestroy() {
    for (int key : mapPlatformAdapter.keySet())
      mapPlatformAdapter.get(key).onDestroy();
    for (String key : mapAdapter.keySet())
      mapAdapter.get(key).onDestroy();
  }

  public static void onPause() {
    for (int key : mapPlatformAdapter.keySet())
      mapPlatformAdapter.get(key).onPause();
    for (String key : mapAdapter.keySet())
      mapAdapter.get(key).onPause();
  }

  public static void onResume() {
    for (int key : mapPlatformAdapter.keySet())
      mapPlatformAdapter.get(key).onResume();
    for (String key : mapAdapter.keySet())
      mapAdapter.get(key).onResume();
  }

  public static void onStart() {
  }

  public static void onStop() {
    for (int key : mapPlatformAdapter.keySet())
      mapPlatformAdapter.get(key).onStop();
    for (String key : mapAdapter.keySet())
      mapAdapter.get(key).onStop();
  }

  /**
   * Returns true once the release has been posted, not once it has run, and the adapter stays in
   * mapAdapter.
   */
  public static boolean release(String id) {
    if (!mapAdapter.containsKey(id)) {
      log("release", "error: not this ad id: " + id);
      return false;
    }
    AdAdapter adapter = mapAdapter.get(id);
    mainHandler.post(new AdapterCommandRunnable(adapter, 6));
    return true;
  }

  public static void setActivity(Activity activity) {
    AdUtils.activity = activity;
  }

  /**
   * Needs activity to be set. Only platform adapters present when the posted task runs receive the
   * flag; platform adapters created later do not get it from here.
   */
  public static void setDebugMode(final boolean debugMode) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        for (AdPlatformAdapter adapter : mapPlatformAdapter.values()) {
          adapter.setDebugMode(debugMode);
        }
      }
    });
  }

  /**
   * This class stores no mute state, so the setting is not re-applied when a platform adapter is
   * created afterwards.
   */
  public static void setMuteAd(boolean mute) {
    mainHandler.post(new BooleanRunnable(mute, 1));
  }

  public static void show(String id) {
    if (!mapAdapter.containsKey(id)) {
      log("show", "error: not this ad id: " + id);
      // An unknown id is still reported as closed, with an empty second argument, rather than
      // dropped silently.
      AdJniHelper.onAdClosedSafe(id, "");
    } else {
      AdAdapter adapter = mapAdapter.get(id);
      mainHandler.post(new AdapterCommandRunnable(adapter, 4));
    }
  }

  public static void showBanner(String id) {
    if (!mapAdapter.containsKey(id)) {
      log("showBanner", "error: not this ad id: " + id);
    } else {
      AdAdapter adapter = mapAdapter.get(id);
      mainHandler.post(new AdapterCommandRunnable(adapter, 1));
    }
  }

  public static void showWithAlpha(String id, float alpha) {
    if (!mapAdapter.containsKey(id)) {
      log("showWithAlpha", "error: not this ad id: " + id);
    } else {
      AdAdapter adapter = mapAdapter.get(id);
      mainHandler.post(new ShowWithAlphaRunnable(adapter, alpha, 0));
    }
  }

  public static void hideBanner(String id) {
    if (!mapAdapter.containsKey(id)) {
      log("hideBanner", "error: not this ad id: " + id);
    } else {
      AdAdapter adapter = mapAdapter.get(id);
      mainHandler.post(new AdapterCommandRunnable(adapter, 0));
    }
  }

  /**
   * Creates the ConsentManager at most once, on the main thread, and only if GdprHelper already
   * holds an activity.
   */
  public static void nativeInitGDPRCMP(String rulesetId) {
    Handler h = new Handler(Looper.getMainLooper());
    h.post(() -> {
      Cocos2dxActivity gameActivity = GdprHelper.activity;
      if (gameActivity != null) {
        if (GdprHelper.consentManager == null) {
          GdprHelper.consentManager = new ConsentManager(gameActivity);
        }
      }
    });
  }

  /**
   * Unlike the other commands, this runs on the calling thread and reads the adapter directly. An
   * unknown id yields an empty string.
   */
  public static String getNativeAdContent(String id) {
    if (mapAdapter.containsKey(id)) {
      AdAdapter adapter = mapAdapter.get(id);
      return adapter.getNativeAdContentJson();
    } else {
      log("getNativeAdContent", "error: not this ad id: " + id);
      return "";
    }
  }

  /**
   * Does nothing unless the activity is set and nativeInitGDPRCMP has already created the consent
   * manager.
   */
  public static void nativeAutoShowGDPR() {
    Handler h = new Handler(Looper.getMainLooper());
    h.post(() -> {
      if (GdprHelper.activity != null) {
        ConsentManager consentManager = GdprHelper.consentManager;
        if (consentManager != null) {
          com.facebook.appevents.internal.b_2 callback = new com.facebook.appevents.internal.b_2(11);
          // The consent info update is requested only once
          if (!consentManager.requestStarted) {
            // The flag is set before the request starts, and both steps run on the main thread, so
            // a second post skips the request.
            consentManager.requestStarted = true;
            consentManager.consentInformation.requestConsentInfoUpdate(consentManager.activity,
              consentManager.requestParameters, new ConsentSuccessListener(consentManager, callback, 1),
              new ConsentFailureListener(consentManager, callback, 1));
          }
        }
      }
    });
  }


  public static void nativeManualShowGDPR() {
    Handler h = new Handler(Looper.getMainLooper());
    h.post(() -> {
      GdprHelper.manualShow();
    });
  }

  /**
   * Applies the flag to every registered platform adapter on the calling thread.
   */
  private static void doApplyMuteAd(boolean isMute) {
    for (Integer adPlatform : mapPlatformAdapter.keySet()) {
      AdPlatformAdapter platformAdapter = mapPlatformAdapter.get(adPlatform);
      if (platformAdapter != null) {
        platformAdapter.setMuteAd(isMute);
      }
    }

  }

  private static void doBidNotifyLoss(IAdBidding bidding, float price) {
    bidding.notifyLoss(price);
  }

  private static void doBidNotifyWin(IAdBidding bidding, float price) {
    bidding.notifyWin(price);
  }

  private static void doBidQueryPrice(IAdBidding bidding) {
    bidding.bidQueryPrice();
  }

  private static void doDestructBidding(IAdBidding bidding) {
    bidding.destructCallback();
  }
  private static void doHideBanner(AdAdapter adapter) {
    adapter.hideBanner();
  }

  /**
   * Three cases, checked in order. If the platform is missing, only the miss callback runs. If the
   * adapter already exists, only the init callback runs and no second adapter is made. Otherwise
   * the adapter is created, stored by id, added to its platform under className, and then the init
   * callback runs. Callback exceptions are swallowed so they do not escape into the worker.
   */
  private static void doInitAdapter(int adType, String id, Callable adapterMissCallback, String className, Callable initAdapterCallback) {
    int adPlatformType = AdPlatformAdapter.getAdPlatformForAdType(adType);
    if (!mapPlatformAdapter.containsKey(adPlatformType)) {
      if (adapterMissCallback != null) {
        try {
          adapterMissCallback.call();
        } catch (Exception ignored) {
        }
      }

    } else if (mapAdapter.containsKey(id)) {
      try {
        if (initAdapterCallback != null) {
          initAdapterCallback.call();
        }
      } catch (Exception ignored) {
      }

    } else {
      AdAdapter adapter = AdAdapter.create(adType);
      adapter.init(activity, id, className, adType);
      // Follow-up methods such as preloadMainThread read the adapter back from mapAdapter, so it
      // must be stored before the callback runs.
      mapAdapter.put(id, adapter);
      mapPlatformAdapter.get(adPlatformType).addAdAdapter(className, adapter);
      if (initAdapterCallback != null) {
        try {
          initAdapterCallback.call();
        } catch (Exception ignored) {
        }
      }

    }
  }

  /**
   * Creates a platform adapter only once per number; a repeat call with other parameters is
   * ignored.
   */
  private static void doInitPlatformAdapter(int adPlatform, String extParam) {
    if (!mapPlatformAdapter.containsKey(adPlatform)) {
      AdPlatformAdapter adapter = AdPlatformAdapter.create(adPlatform);
      adapter.init(activity, adPlatform, extParam);
      mapPlatformAdapter.put(adPlatform, adapter);
      AppUtils.logInfo("initPlatformAdapters(android)_adPlatform" + adPlatform + ", size = " + mapPlatformAdapter.size());
    }

  }

  /**
   * Same as doInitPlatformAdapter except that rationExt is passed to init and nothing is logged.
   */
  private static void doCreatePlatformAdapter(int adPlatform, String extParam, String rationExt) {
    if (!mapPlatformAdapter.containsKey(adPlatform)) {
      AdPlatformAdapter adapter = AdPlatformAdapter.create(adPlatform);
      adapter.init(activity, adPlatform, extParam, rationExt);
      mapPlatformAdapter.put(adPlatform, adapter);
    }

  }

  private static void doNativeChoiceClick(AdAdapter adapter) {
    adapter.nativeAdChoiceClicked();
  }

  private static void doNativeClick(AdAdapter adapter) {
    adapter.nativeAdClicked();
  }

  private static void doNativeClose(AdAdapter adapter) {
    adapter.nativeAdClosed();
  }

  private static void doNativeShow(AdAdapter adapter) {
    adapter.nativeAdShow();
  }

  /**
   * The platform comes from the stored adapter's own type, and the adType argument is only
   * forwarded. The id must already be in mapAdapter.
   */
  private static Void doGenerateRequestTiming(String id, int adType) throws Exception {
    int platform = AdPlatformAdapter.getAdPlatformForAdType(mapAdapter.get(id).getAdType());
    AdPlatformAdapter adPlatformAdapter = mapPlatformAdapter.get(platform);
    if (adPlatformAdapter != null) {
      adPlatformAdapter.generateRequestTiming(id, adType);
    }

    return null;
  }

  private static Void doNotifyRequestTimingMissing(String id) throws Exception {
    log("notifyAddRequestTiming", "error: not this ad id: " + id);
    AdJniHelper.nativeOnGotQueryInfoFailedSafe(id);
    return null;
  }

  /**
   * Creates the adapter first when it is missing, as preload does. Otherwise it asks the platform
   * adapter directly on the calling thread, and does nothing if that platform is absent.
   */
  private static void doNotifyRequestTimingAsync(String id, int adType) {
    if (!mapAdapter.containsKey(id)) {
      Pair<String, Integer> data = adapterData.get(id);
      initAdapterTask(data.first, id, data.second, new androidx.work.impl.utils.b_2(id, adType, 1),
              new AdapterCreationCallback(id, 0));
    } else {
      AdAdapter adapter = mapAdapter.get(id);
      if (adapter != null) {
        int adPlatform = AdPlatformAdapter.getAdPlatformForAdType(adapter.getAdType());
        AdPlatformAdapter adPlatformAdapter = mapPlatformAdapter.get(adPlatform);
        if (adPlatformAdapter != null) {
          adPlatformAdapter.generateRequestTiming(id, adType);
        }
      } else {
        log("notifyAddRequestTiming", "error: not this ad id: " + id);
        AdJniHelper.nativeOnGotQueryInfoFailedSafe(id);
      }

    }
  }

  /**
   * Expects the adapter to be stored already, then posts its preload to the main thread.
   */
  private static Void doPreloadMain(String id) throws Exception {
    AdAdapter adapter = mapAdapter.get(id);
    mainHandler.post(new AdapterCommandRunnable(adapter, 7));
    return null;
  }

  private static Void doFailPreloadNotInit(String id) throws Exception {
    AdJniHelper.onAdLoadErrorSafe(id, false, "Platform not init");
    return null;
  }

  private static void doPreloadAdapter(AdAdapter adapter, String loadData) {
    adapter.preload(loadData);
  }

  private static Void doPreloadWithAdData(String id, String adData) throws Exception {
    AdAdapter adapter = mapAdapter.get(id);
    mainHandler.post(new PreloadWithDataRunnable(adapter, adData, 1));
    return null;
  }

  /**
   * Reports the same error as doFailPreloadNotInit.
   */
  private static Void doFailPreloadNotInitSafe(String id) throws Exception {
    AdJniHelper.onAdLoadErrorSafe(id, false, "Platform not init");
    return null;
  }

  private static void doPreloadAdapterAsync(AdAdapter adapter, String loadData) {
    adapter.preload(loadData);
  }

  private static void doRelease(AdAdapter adapter) {
    adapter.release();
  }
  private static void doShow(AdAdapter adapter) {
    adapter.show();
  }

  private static void doShowBanner(AdAdapter adapter) {
    adapter.showBanner();
  }

  private static void doShowWithAlpha(AdAdapter adapter, float alpha) {
    adapter.showWithAlpha(alpha);
  }

  private static Thread doNewThread(Runnable task) {
    return new Thread(task, "AdUtils-Thread");
  }

  /**
   * Returns null when that platform was never initialized.
   */
  public static AdPlatformAdapter getAdPlatformAdapter(int adPlatform) {
    return mapPlatformAdapter.containsKey(adPlatform) ? mapPlatformAdapter.get(adPlatform) : null;
  }

  /**
   * Needs activity to be set.
   */
  public static String getFacebookAdCacheDir() {
    return activity.getCacheDir().getAbsolutePath();
  }

  private static void log(String fun, String message) {
    AppUtils.logInfo("AdUtils " + fun + " " + message);
  }

  public static void notifyLossBidding(IAdBidding adapter, float price) {
    doBidNotifyLoss(adapter, price);
  }

  public static void notifyWinBidding(IAdBidding adapter, float price) {
    doBidNotifyWin(adapter, price);
  }

  public static void createPlatformAdapter(int adPlatform, String extParam, String rationExt) {
    doCreatePlatformAdapter(adPlatform, extParam, rationExt);
  }

  public static void destructBidding(IAdBidding bidding) {
    doDestructBidding(bidding);
  }

  public static void nativeChoiceClickAdapter(AdAdapter adapter) {
    doNativeChoiceClick(adapter);
  }

  public static void nativeClickAdapter(AdAdapter adapter) {
    doNativeClick(adapter);
  }

  public static void nativeCloseAdapter(AdAdapter adapter) {
    doNativeClose(adapter);
  }

  public static void nativeShowAdapter(AdAdapter adapter) {
    doNativeShow(adapter);
  }

  /**
   * This public wrapper takes adType before id, the reverse of the private method. sneakyThrow
   * lets the checked Exception out without a throws clause.
   */
  public static Void generateRequestTiming(int adType, String id) {
    try {
      return doGenerateRequestTiming(id, adType);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static Void notifyRequestTimingMissing(String id) {
    try {
      return doNotifyRequestTimingMissing(id);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Runs on the calling thread, not on the worker.
   */
  public static void notifyRequestTimingAsync(int adType, String id) {
    doNotifyRequestTimingAsync(id, adType);
  }

  public static Void preloadMainThread(String id) {
    try {
      return doPreloadMain(id);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static Void failPreloadNotInit(String id) {
    try {
      return doFailPreloadNotInit(id);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static void preloadAdapter(AdAdapter adapter, String loadData) {
    doPreloadAdapter(adapter, loadData);
  }

  public static void preloadAdapterAsync(AdAdapter adapter, String loadData) {
    doPreloadAdapterAsync(adapter, loadData);
  }

  public static Void failPreloadNotInitSafe(String id) {
    try {
      return doFailPreloadNotInitSafe(id);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static void releaseAdapter(AdAdapter adapter) {
    doRelease(adapter);
  }

  /**
   * Shares the single worker and its 512-slot queue. A slow task here delays adapter creation, and
   * a task submitted while the queue is full is dropped silently.
   */
  public static void runTaskInThread(Runnable task) {
    adInitThreadPool.execute(task);
  }

  public static void showAdapter(AdAdapter adapter) {
    doShow(adapter);
  }

  public static void showBannerAdapter(AdAdapter adapter) {
    doShowBanner(adapter);
  }

  public static void showWithAlphaAdapter(AdAdapter adapter, float alpha) {
    doShowWithAlpha(adapter, alpha);
  }

  public static void hideBannerAdapter(AdAdapter adapter) {
    doHideBanner(adapter);
  }

  public static void initAdapter(int adType, String id, Callable adapterMissCallback, String className, Callable initAdapterCallback) {
    doInitAdapter(adType, id, adapterMissCallback, className, initAdapterCallback);
  }

  public static void initPlatformAdapter(int adPlatform, String extParam) {
    doInitPlatformAdapter(adPlatform, extParam);
  }

  public static Void queryBiddingPriceMain(String id) {
    try {
      return bidQueryPriceMain(id);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static Void bidQueryMissing(String id) {
    try {
      return doBidQueryMissing(id);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static Void preloadWithData(String id, String adData) {
    try {
      return doPreloadWithAdData(id, adData);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static void setMuteState(boolean mute) {
    doApplyMuteAd(mute);
  }

  public static Thread newThread(Runnable task) {
    return doNewThread(task);
  }

  /**
   * Only records the class name and type; the adapter is created later, on the first preload, bid
   * query or timing request for this id. Calling again for the same id replaces the data, but an
   * adapter that already exists keeps its old settings.
   */
  public static void init(String className, String id, int adType) {
    adapterData.put(id, new Pair(className, adType));
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Declared to return RuntimeException so callers can write throw sneakyThrow(...), which tells
    // the compiler the path ends there. The cast to T is erased, so the original Throwable is
    // thrown unchanged.
    throw (T) thrown;
  }

}

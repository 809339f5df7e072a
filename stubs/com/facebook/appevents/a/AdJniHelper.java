// Stand-in for the game's native (C++) ad bridge: records each call it is sent, in order.
package com.facebook.appevents.a;

import common.NativeCalls;

public final class AdJniHelper {
    private AdJniHelper() {
    }

    public static void onAdLoaded(String id) {
        NativeCalls.record("onAdLoaded", id);
    }

    public static void onAdLoadErrorSafe(String id, boolean noFill, String message) {
        NativeCalls.record("onAdLoadError", id, noFill, message);
    }

    public static void onAdShow(String id) {
        NativeCalls.record("onAdShow", id);
    }

    public static void onAdImpression(String id, float price) {
        NativeCalls.record("onAdImpression", id, price);
    }

    public static void onAdClicked(String id) {
        NativeCalls.record("onAdClicked", id);
    }

    public static void onAdClosedSafe(String id, String extra) {
        NativeCalls.record("onAdClosed", id, extra);
    }

    public static void nativeOnGotQueryInfo(String id, String queryInfo) {
        NativeCalls.record("nativeOnGotQueryInfo", id, queryInfo);
    }

    public static void nativeOnGotQueryInfoFailedSafe(String id) {
        NativeCalls.record("nativeOnGotQueryInfoFailed", id);
    }

    public static void onConsentFinished(boolean canRequestAds) {
        NativeCalls.record("onConsentFinished", canRequestAds);
    }
}

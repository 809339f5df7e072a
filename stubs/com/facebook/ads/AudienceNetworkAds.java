// Stand-in for Meta Audience Network's SDK entry point: plain; ads load only once it is initialized.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    // Answers a load through the ad's listener: loaded once the SDK is initialized, an error before.
    static boolean answerLoad(Ad ad, AdListener listener) {
        if (initialized) {
            listener.onAdLoaded(ad);
        } else {
            listener.onError(ad, AdError.INTERNAL_ERROR);
        }
        return initialized;
    }
}

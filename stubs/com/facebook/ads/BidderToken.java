// Stand-in for Meta Audience Network's BidderToken: plain; a fresh token per call once the SDK is initialized, null before.
package com.facebook.ads;

import android.content.Context;

import java.util.UUID;

public final class BidderToken {
    private BidderToken() {
    }

    public static String getBidderToken(Context context) {
        return AudienceNetworkAds.initialized ? context.getPackageName() + ":" + UUID.randomUUID() : null;
    }
}

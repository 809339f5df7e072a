// Stand-in for Meta Audience Network's Ad interface: plain.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void loadAd();

    void loadAdFromBid(String bidPayload);

    boolean isAdLoaded();

    void destroy();
}

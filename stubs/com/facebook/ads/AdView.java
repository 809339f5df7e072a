// Stand-in for Meta Audience Network's banner view: a plain view whose loads answer through its listener.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;
    private AdListener listener;
    private boolean loaded;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void loadAd() {
        // Calls the listener before returning; the real SDK answers later, after a network
        // request.
        loaded = AudienceNetworkAds.answerLoad(this, listener);
    }

    @Override
    public void loadAdFromBid(String bidPayload) {
        loadAd();
    }

    @Override
    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public void destroy() {
        loaded = false;
    }
}

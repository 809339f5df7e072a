// Stand-in for Meta Audience Network's native ad: plain; no server fills its texts, impressions and clicks go to its listener.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private final String placementId;
    private AdListener listener;
    private boolean loaded;
    private String headline;
    private String bodyText;
    private String callToAction;

    public NativeAd(Context context, String placementId) {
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
        loaded = AudienceNetworkAds.answerLoad(this, listener);
    }

    @Override
    public void loadAdFromBid(String bidPayload) {
        // Ignores the bid payload, unlike the SDK, which loads the bid's ad.
        loadAd();
    }

    @Override
    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdHeadline() {
        return headline;
    }

    public String getAdBodyText() {
        return bodyText;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public String getAdChoicesLinkUrl() {
        // Returns a fixed link, where the SDK returns the one served with the ad.
        return "https://www.facebook.com/ads/ad_choices";
    }

    public void recordImpression() {
        listener.onLoggingImpression(this);
    }

    public void performClick() {
        listener.onAdClicked(this);
    }

    @Override
    public void destroy() {
        loaded = false;
    }
}

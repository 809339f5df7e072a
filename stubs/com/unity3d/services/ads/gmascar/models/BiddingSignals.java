// Stand-in for Unity Ads' BiddingSignals: the collected signal strings.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
    public final String rvSignal;
    public final String interstitialSignal;

    public BiddingSignals(String rvSignal, String interstitialSignal) {
        this.rvSignal = rvSignal;
        this.interstitialSignal = interstitialSignal;
    }
}

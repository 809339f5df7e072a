// Stand-in for Smaato's InterstitialCsmAdLoader: plain, counts loads; c matches an event by network name.
package com.smaato.sdk.interstitial.model.csm;

import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;

public class InterstitialCsmAdLoader {
    public int calls;

    public void loadAd() {
        calls++;
    }

    public static boolean c(String networkName, SMAInterstitialNetworkEvent event) {
        return networkName.equals(event.networkName);
    }
}

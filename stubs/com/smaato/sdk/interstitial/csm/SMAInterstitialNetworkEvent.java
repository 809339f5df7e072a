// Stand-in for Smaato's SMAInterstitialNetworkEvent: the mediation network it names.
package com.smaato.sdk.interstitial.csm;

public class SMAInterstitialNetworkEvent {
    public final String networkName;

    public SMAInterstitialNetworkEvent(String networkName) {
        this.networkName = networkName;
    }
}

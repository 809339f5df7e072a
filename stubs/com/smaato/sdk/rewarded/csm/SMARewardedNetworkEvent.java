// Stand-in for Smaato's SMARewardedNetworkEvent: the mediation network it names.
package com.smaato.sdk.rewarded.csm;

public class SMARewardedNetworkEvent {
    public final String networkName;

    public SMARewardedNetworkEvent(String networkName) {
        this.networkName = networkName;
    }
}

// Stand-in for Smaato's SMABannerNetworkEvent: the mediation network it names.
package com.smaato.sdk.banner.csm;

public class SMABannerNetworkEvent {
    public final String networkName;

    public SMABannerNetworkEvent(String networkName) {
        this.networkName = networkName;
    }
}

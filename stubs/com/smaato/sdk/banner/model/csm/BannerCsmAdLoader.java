// Stand-in for Smaato's BannerCsmAdLoader: b matches an event by network name.
package com.smaato.sdk.banner.model.csm;

import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;

public class BannerCsmAdLoader {
    public static boolean b(String networkName, SMABannerNetworkEvent event) {
        return networkName.equals(event.networkName);
    }
}

// Stand-in for Smaato's RewardedCsmAdLoader: plain, counts loads; a matches an event by network name.
package com.smaato.sdk.rewarded.model.csm;

import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;

public class RewardedCsmAdLoader {
    public int calls;

    public void loadAd() {
        calls++;
    }

    public static boolean a(String networkName, SMARewardedNetworkEvent event) {
        return networkName.equals(event.networkName);
    }
}

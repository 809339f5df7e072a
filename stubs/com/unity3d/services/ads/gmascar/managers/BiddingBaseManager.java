// Stand-in for Unity Ads' BiddingBaseManager: plain, counts the runs of its posted action.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public int calls;

    public static void c(BiddingBaseManager manager) {
        manager.calls++;
    }

    public BiddingSignals signals;
    public String error;

    public static void a(BiddingBaseManager manager, BiddingSignals signals) {
        manager.signals = signals;
    }

    public static void b(BiddingBaseManager manager, String error) {
        manager.error = error;
    }
}

// Stand-in for the attribution receiver that Adjust's ad source is handed to: keeps the last one.
package com.facebook.appevents.b;

public final class AdSourceUtils {
    public static volatile String network;
    public static volatile String campaign;
    public static volatile String creative;
    public static volatile Double costAmount;

    public static synchronized void receiveAdjustAdSource(String network, String campaign, String creative, Double costAmount) {
        AdSourceUtils.network = network;
        AdSourceUtils.campaign = campaign;
        AdSourceUtils.creative = creative;
        AdSourceUtils.costAmount = costAmount;
    }
}

/*
 * Keeps the ad source that Adjust attributes the install to, for the ads layer to read back.
 */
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

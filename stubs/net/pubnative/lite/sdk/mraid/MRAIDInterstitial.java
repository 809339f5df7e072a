// Stand-in for HyBid's MRAIDInterstitial: plain, records its operation like MRAIDView.
package net.pubnative.lite.sdk.mraid;

public class MRAIDInterstitial extends MRAIDView {
    public static void l0(MRAIDInterstitial interstitial) {
        interstitial.operations.add("l0");
    }
}

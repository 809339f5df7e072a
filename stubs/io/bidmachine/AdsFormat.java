// Stand-in for BidMachine's AdsFormat.
package io.bidmachine;

public enum AdsFormat {
    Banner,
    Interstitial,
    Rewarded
}

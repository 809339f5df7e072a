// Stand-in for HyBid's entry class: plain, keeps the value c is given once device info is loaded.
package net.pubnative.lite.sdk;

public class HyBid {
    public static volatile String appToken;

    public static void c(String value) {
        appToken = value;
    }
}

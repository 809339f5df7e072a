// Stand-in for Smaato's VAST Verification: plain, the vendor key and its script URL.
package com.smaato.sdk.video.vast.model;

public class Verification {
    public final String vendor;
    public final String scriptUrl;

    public Verification(String vendor, String scriptUrl) {
        this.vendor = vendor;
        this.scriptUrl = scriptUrl;
    }
}

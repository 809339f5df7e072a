// Stand-in for GMS ads' BaseAdView: plain, holds the response info of its loaded ad.
package com.google.android.gms.ads;

public class BaseAdView {
    public ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}

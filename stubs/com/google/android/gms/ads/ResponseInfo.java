// Stand-in for GMS ads' ResponseInfo: the response id, given back as its text.
package com.google.android.gms.ads;

public class ResponseInfo {
    public final String responseId;

    public ResponseInfo(String responseId) {
        this.responseId = responseId;
    }

    @Override
    public String toString() {
        return "{\"Response ID\":\"" + responseId + "\"}";
    }
}

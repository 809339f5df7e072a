// Stand-in for Smaato's VerificationResourceMapper: b files a verification's script URL under its vendor.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.video.vast.model.Verification;

import java.util.HashMap;

public class VerificationResourceMapper {
    public static Object b(Verification verification, HashMap map) {
        return map.put(verification.vendor, verification.scriptUrl);
    }
}

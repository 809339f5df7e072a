// Stand-in for Smaato's UbCommonInterface: e keeps markups that have not expired.
package com.smaato.sdk.core.ub;

public class UbCommonInterface {
    public static boolean e(AdMarkup adMarkup) {
        return System.currentTimeMillis() < adMarkup.expiresAt;
    }
}

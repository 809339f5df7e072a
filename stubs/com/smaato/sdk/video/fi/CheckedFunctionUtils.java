// Stand-in for Smaato's CheckedFunctionUtils: c is the identity function.
package com.smaato.sdk.video.fi;

public class CheckedFunctionUtils {
    public static Object c(Object value) {
        return value;
    }
}

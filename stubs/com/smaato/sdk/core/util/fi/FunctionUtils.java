// Stand-in for Smaato's FunctionUtils: c is the identity function.
package com.smaato.sdk.core.util.fi;

public class FunctionUtils {
    public static Object c(Object value) {
        return value;
    }
}

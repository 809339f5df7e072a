// Stand-in for Smaato's TextUtils: a and b read the name and the value of a query parameter.
package com.smaato.sdk.core.util;

import android.net.UrlQuerySanitizer;

public class TextUtils {
    public static String a(UrlQuerySanitizer.ParameterValuePair pair) {
        return pair.mParameter;
    }

    public static String b(UrlQuerySanitizer.ParameterValuePair pair) {
        return pair.mValue;
    }
}

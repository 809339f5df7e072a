// Stand-in for TikTok SDK's shared helpers.
package com.tiktok.appevents;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Collections;
import java.util.List;

public final class p_2 {
    private p_2() {
    }

    /** A read-only list of the one element. */
    public static <T> List<T> L(T element) {
        return Collections.singletonList(element);
    }

    public static SharedPreferences J(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String z(String value) {
        return value == null ? "" : value;
    }
}

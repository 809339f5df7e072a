// Stand-in for Yandex Div's UiThreadHandler: runs the action at once on the main thread, else posts it there.
package com.yandex.div.internal.util;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public class UiThreadHandler {
    public static void a(Function0<?> action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke();
        } else {
            new Handler(Looper.getMainLooper()).post(action::invoke);
        }
    }
}

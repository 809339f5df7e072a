// Stand-in for InMobi's thread helper: a posts the action to the main thread, b runs it on a background thread.
package com.inmobi.media;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public class f0 {
    private static final ExecutorService background = Executors.newSingleThreadExecutor();

    public static void a(Function0<?> action) {
        new Handler(Looper.getMainLooper()).post(action::invoke);
    }

    public static void b(Function0<?> action) {
        background.execute(action::invoke);
    }
}

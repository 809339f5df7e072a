// Stand-in for Yandex Div's DefaultTaskExecutor: runs the action on its background thread.
package com.yandex.div.histogram;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public class DefaultTaskExecutor {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void a(Function0<?> action) {
        executor.execute(action::invoke);
    }
}

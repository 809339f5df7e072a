// Stand-in for BidMachine's service locator: the shared task executor and the media renderer factory.
package io.bidmachine;

import android.content.Context;

import java.util.concurrent.Executors;

import executors.DefaultTaskExecutor;
import mediarender.MediaRenderer;

public class c0 {
    private static final DefaultTaskExecutor executor = new DefaultTaskExecutor(Executors.newSingleThreadExecutor());

    public static DefaultTaskExecutor t() {
        return executor;
    }

    public static MediaRenderer b(Context context, String source) {
        return new MediaRenderer(context, source);
    }
}

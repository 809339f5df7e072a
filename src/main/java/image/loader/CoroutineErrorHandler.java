/*
 * Coroutine context element registered under ExceptionHandlerKey.KEY for an image loader;
 * handleException reads only the loader's class, so any exception it receives goes no further from
 * here.
 */
package image.loader;

import contexts.Context;
import contexts.ContextElementBase;
import handlers.ExceptionHandler;
import handlers.ExceptionHandlerKey;

public final class CoroutineErrorHandler extends ContextElementBase implements ExceptionHandler {
    public final DefaultImageLoader loader;

    public CoroutineErrorHandler(DefaultImageLoader loader) {
        super(ExceptionHandlerKey.KEY);
        this.loader = loader;
    }

    @Override
    public final void handleException(Context context, Throwable th) {
        this.loader.getClass();
    }
}

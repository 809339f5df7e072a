/*
 * Coroutine context element registered under CoroutineExceptionHandler.Key for an image loader;
 * handleException reads only the loader's class, so any exception it receives goes no further from
 * here.
 */
package image.loader;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final DefaultImageLoader loader;

    public CoroutineErrorHandler(DefaultImageLoader loader) {
        super(CoroutineExceptionHandler.Key);
        this.loader = loader;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        this.loader.getClass();
    }
}

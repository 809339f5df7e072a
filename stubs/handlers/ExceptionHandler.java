// Stand-in for the coroutine exception handler type.
package handlers;

import contexts.Context;

public interface ExceptionHandler {
    void handleException(Context context, Throwable throwable);
}

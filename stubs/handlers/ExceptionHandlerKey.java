// Stand-in for the coroutine exception handler's context key.
package handlers;

public final class ExceptionHandlerKey {
    public static final ExceptionHandlerKey KEY = new ExceptionHandlerKey();
}

// Stand-in for Kotlin's Result.Failure: holds the exception.
package results;

public final class FailedResult {
    public final Throwable exception;

    public FailedResult(Throwable exception) {
        this.exception = exception;
    }
}

// Stand-in for Kotlin's createFailure: wraps a Throwable in a failed result.
package errors;

import results.FailedResult;

public final class ErrorResults {
    private ErrorResults() {
    }

    public static Object failure(Throwable exception) {
        return new FailedResult(exception);
    }
}

// Stand-in for BidMachine's error reporter: keeps the last reported throwable.
package app.errors;

public final class ErrorReporter {
    public static Throwable last;

    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        last = throwable;
    }
}

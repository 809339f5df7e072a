// Stand-in for BidMachine's BMError: a message and its cause.
package app.reporting;

public class AdFailure {
    public final String message;
    public final Throwable cause;

    private AdFailure(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public static AdFailure create(String message, Throwable cause) {
        return new AdFailure(message, cause);
    }
}

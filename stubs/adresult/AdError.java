// Stand-in for BidMachine's BMError: message and cause.
package adresult;

public class AdError {
    public final String message;
    public final Throwable cause;

    public AdError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }
}

// Stand-in for BidMachine's error factory.
package errors;

import adresult.AdError;

public final class AdErrors {
    private AdErrors() {
    }

    public static AdError create(String message) {
        return new AdError(message, null);
    }

    public static AdError fromThrowable(String message, Throwable cause) {
        return new AdError(message, cause);
    }
}

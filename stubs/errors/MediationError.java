// Stand-in for the mediation SDK's error: kind, network code and message.
package errors;

public class MediationError {
    public static final String LOAD_FAILED = "load_failed";

    public final String kind;
    public final int code;
    public final String message;

    public MediationError(String kind, int code, String message) {
        this.kind = kind;
        this.code = code;
        this.message = message;
    }
}

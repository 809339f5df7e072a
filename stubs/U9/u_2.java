// Stand-in for kotlinx.coroutines' CompletedExceptionally: the failure a job completed with.
package U9;

public final class u_2 {
    public final boolean handled;
    public final Throwable cause;

    public u_2(boolean handled, Throwable cause) {
        this.handled = handled;
        this.cause = cause;
    }
}

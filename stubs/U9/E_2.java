// Stand-in for kotlinx.coroutines' Job.cancel(message, cause): completes the job with the cancellation.
package U9;

import java.util.concurrent.CancellationException;

public final class E_2 {
    private E_2() {
    }

    public static void j(G0 job, String message, Throwable cause) {
        CancellationException cancellation = new CancellationException(message);
        cancellation.initCause(cause);
        job.V(new u_2(false, cancellation));
    }
}

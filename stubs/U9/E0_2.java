// Stand-in for a kotlinx.coroutines cancellable job: a(cause) cancels it.
package U9;

import java.util.concurrent.CancellationException;

public class E0_2 {
    public boolean cancelled;

    public void a(CancellationException cause) {
        cancelled = true;
    }
}

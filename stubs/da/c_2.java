// Stand-in for an SDK job-like target: e(cause) cancels it.
package da;

public class c_2 {
    public boolean cancelled;

    public void e(Object cause) {
        cancelled = true;
    }
}

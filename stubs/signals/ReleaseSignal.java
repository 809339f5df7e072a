// Stand-in for media3's release ConditionVariable: keeps whether it was opened.
package signals;

public class ReleaseSignal {
    public boolean signalled;

    public void signal() {
        signalled = true;
    }
}

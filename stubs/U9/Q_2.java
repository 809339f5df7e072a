// Stand-in for kotlinx.coroutines' DisposableHandle.
package U9;

public class Q_2 {
    public boolean disposed;

    public void dispose() {
        disposed = true;
    }
}

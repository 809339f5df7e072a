// Stand-in for the coroutine context element type: found by its key.
package contexts;

public interface Context {
    Object getKey();
}

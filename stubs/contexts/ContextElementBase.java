// Stand-in for the coroutine context element base: holds its key.
package contexts;

public abstract class ContextElementBase implements Context {
    private final Object key;

    protected ContextElementBase(Object key) {
        this.key = key;
    }

    @Override
    public Object getKey() {
        return key;
    }
}

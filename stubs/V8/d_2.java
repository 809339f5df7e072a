// Stand-in for a closeable Ktor client part.
package V8;

public class d_2 {
    public boolean closed;

    public void close() {
        closed = true;
    }
}

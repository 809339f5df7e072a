// Stand-in for kotlinx.coroutines' JobSupport: i0 completes it, V completes it with the given state.
package U9;

public class G0 extends l0 {
    public Object state;

    public void V(Object state) {
        this.state = state;
    }
}

// Stand-in for kotlinx.coroutines' CompletableJob: i0 completes it.
package U9;

public class l0 {
    public boolean completed;

    public void i0() {
        completed = true;
    }
}

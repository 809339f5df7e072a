// Stand-in for a kotlinx.coroutines lambda class: plain.
package U9;

public final class w_2 {
    public final int kind;

    public w_2(int kind) {
        this.kind = kind;
    }
}

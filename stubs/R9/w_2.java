// Stand-in for a Ktor lambda class: plain.
package R9;

public final class w_2 {
    public final Object captured;
    public final int kind;

    public w_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }
}

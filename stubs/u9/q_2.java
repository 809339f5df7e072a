// Stand-in for Kotlin's collection error helpers: the count overflow error.
package u9;

public final class q_2 {
    private q_2() {
    }

    public static void l0() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}

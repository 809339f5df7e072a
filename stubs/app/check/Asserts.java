// Stand-in for media3's Assertions: checkState throws on false.
package app.check;

public final class Asserts {
    private Asserts() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}

// Stand-in for Compose's packed Size: width (d) in the high half, height (b) in the low half.
package androidx.compose.ui.geometry;

public final class Size {
    private Size() {
    }

    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float b(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}

// Stand-in for Compose's outlined string-building helpers: concatenation.
package androidx.compose.foundation.lazy.layout;

public final class a_2 {
    private a_2() {
    }

    public static String o(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String v(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    public static String F(String prefix, String text) {
        return prefix + text;
    }
}

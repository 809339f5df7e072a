// Stand-in for Kotlin's CharArray.concatToString and String.toIntOrNull.
package text;

public final class Strings {
    private Strings() {
    }

    public static String fromChars(char[] chars, int start, int end) {
        return new String(chars, start, end - start);
    }

    /** The decimal value of text, or null when it is not a valid Int. */
    public static Integer toIntOrNull(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

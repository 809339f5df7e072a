// Stand-in for Kotlin's internal hex formatting helper: writes lower-case hex digits for real.
package hex;

public final class HexDigits {
    private static final byte[] DIGITS = "0123456789abcdef".getBytes();

    private HexDigits() {
    }

    /** Writes bytes startByte until endByte of value (byte 0 is the highest) as two digits each, from destIndex on. */
    public static void writeHex(long value, int destIndex, int startByte, int endByte, byte[] dest) {
        for (int i = startByte; i < endByte; i++) {
            int b = (int) (value >>> (56 - 8 * i)) & 0xff;
            dest[destIndex++] = DIGITS[b >> 4];
            dest[destIndex++] = DIGITS[b & 15];
        }
    }
}

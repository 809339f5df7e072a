/*
 * Describes one Base64 alphabet with its padding and line-length settings, plus lookup tables for
 * encoding and decoding. The main constructor builds the tables from a 64-character alphabet, and
 * the copying constructor copies another variant's tables under new settings. The tables are
 * transient, so after deserialization readResolve substitutes a standard variant found by name, or
 * a copy of it when the stored settings differ. Equality and hashing use the name and settings,
 * never the tables.
 */
package base64;

import java.io.Serializable;
import java.util.Arrays;

public final class Base64Variant
        implements Serializable {
    private static final long serialVersionUID = 1;
    /**
     * encodeBytes and encodeTable map each 6-bit value 0..63 to its alphabet character;
     * encodeBytes keeps only the low 8 bits.
     */
    public final transient byte[] encodeBytes;
    public final transient char[] encodeTable;
    /**
     * Indexed by character code below 128: the 6-bit value for alphabet characters, -2 for the
     * padding character when padding is required, -1 otherwise.
     */
    public final transient int[] decodeTable;
    public final int maxLineLength;
    public final String name;
    public final boolean paddingRequired;
    public final char paddingChar;
    public final int paddingSize;

    public Base64Variant(String name, String alphabet, boolean paddingRequired, char paddingChar, int maxLineLength) {
        int[] decode = new int[128];
        this.decodeTable = decode;
        char[] encode = new char[64];
        this.encodeTable = encode;
        byte[] bytes = new byte[64];
        this.encodeBytes = bytes;
        this.name = name;
        this.paddingRequired = paddingRequired;
        this.paddingChar = paddingChar;
        this.maxLineLength = maxLineLength;
        int length = alphabet.length();
        // Each alphabet character must also be below 128, or indexing decodeTable throws
        // ArrayIndexOutOfBoundsException.
        if (length != 64) {
            throw new IllegalArgumentException(androidx.compose.foundation.lazy.layout.a_2.o(length, "Base64Alphabet length must be exactly 64 (was ", ")"));
        }
        alphabet.getChars(0, length, encode, 0);
        // Filling with -1 first leaves every non-alphabet character marked invalid; a repeated
        // character keeps the last index written.
        Arrays.fill(decode, -1);
        for (int index = 0; index < length; index++) {
            char ch = this.encodeTable[index];
            this.encodeBytes[index] = (byte) ch;
            this.decodeTable[ch] = index;
        }
        if (paddingRequired) {
            // Written after the alphabet, so -2 wins if the padding character also appears in it.
            this.decodeTable[paddingChar] = -2;
        }
        this.paddingSize = paddingRequired ? 2 : 1;
    }

    public Base64Variant(Base64Variant base, String name, boolean paddingRequired, char paddingChar, int paddingSize, int maxLineLength) {
        int[] decode = new int[128];
        this.decodeTable = decode;
        char[] encode = new char[64];
        this.encodeTable = encode;
        byte[] bytes = new byte[64];
        this.encodeBytes = bytes;
        this.name = name;
        // Tables are copied from base into new arrays; decodeTable keeps base's padding marker,
        // since paddingChar here is not written into it.
        byte[] baseBytes = base.encodeBytes;
        System.arraycopy(baseBytes, 0, bytes, 0, baseBytes.length);
        char[] baseEncode = base.encodeTable;
        System.arraycopy(baseEncode, 0, encode, 0, baseEncode.length);
        int[] baseDecode = base.decodeTable;
        System.arraycopy(baseDecode, 0, decode, 0, baseDecode.length);
        this.paddingRequired = paddingRequired;
        this.paddingChar = paddingChar;
        this.maxLineLength = maxLineLength;
        this.paddingSize = paddingSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Requires the exact class; tables are not compared, so two variants with the same name
        // and settings are equal even if built from different alphabets.
        if (obj == null || obj.getClass() != Base64Variant.class) {
            return false;
        }
        Base64Variant other = (Base64Variant) obj;
        return other.paddingChar == this.paddingChar && other.maxLineLength == this.maxLineLength && other.paddingRequired == this.paddingRequired && other.paddingSize == this.paddingSize && this.name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        // Uses only name, which equal variants always share.
        return this.name.hashCode();
    }

    public Object readResolve() {
        Base64Variant variant;
        // Checks MIME, MIME-NO-LINEFEEDS, PEM and MODIFIED-FOR-URL in turn for a matching name; an
        // unknown or null name throws IllegalArgumentException.
        String requested = this.name;
        if (!Base64Variants.MIME.name.equals(requested)) {
            if (!Base64Variants.MIME_NO_LINEFEEDS.name.equals(requested)) {
                if (!Base64Variants.PEM.name.equals(requested)) {
                    if (Base64Variants.MODIFIED_FOR_URL.name.equals(requested)) {
                        variant = Base64Variants.MODIFIED_FOR_URL;
                    } else {
                        String quoted = requested == null ? "<null>" : androidx.compose.foundation.lazy.layout.a_2.v("'", requested, "'");
                        throw new IllegalArgumentException(androidx.compose.foundation.lazy.layout.a_2.F("No Base64Variant with name ", quoted));
                    }
                } else {
                    variant = Base64Variants.PEM;
                }
            } else {
                variant = Base64Variants.MIME_NO_LINEFEEDS;
            }
        } else {
            variant = Base64Variants.MIME;
        }
        boolean basePadding = variant.paddingRequired;
        boolean ownPadding = this.paddingRequired;
        // If every setting matches, the shared standard instance is returned, otherwise a copy of
        // its tables with this object's settings; a PEM with maxLineLength 80 yields a new
        // variant, not Base64Variants.PEM.
        return (ownPadding == basePadding && this.paddingChar == variant.paddingChar && this.paddingSize == variant.paddingSize && this.maxLineLength == variant.maxLineLength) ? variant : new Base64Variant(variant, this.name, ownPadding, this.paddingChar, this.paddingSize, this.maxLineLength);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}

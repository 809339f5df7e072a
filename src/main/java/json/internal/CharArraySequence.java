/*
 * Presents a char array as a CharSequence whose length is the public count field, set to the full
 * array length at construction; subSequence and toString build strings through concatToString.
 */
package json.internal;

import kotlin.text.StringsKt;

public final class CharArraySequence implements CharSequence{
    public CharArraySequence(char[] chars) {
        this.chars = chars;
        count = chars.length;
    }

    @Override
    public final char charAt(int index) {
        return this.chars[index];
    }

    @Override
    public final int length() {
        return this.count;
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        // end is capped at count, so an end past the logical length yields at most count chars.
        return StringsKt.concatToString(this.chars, start, Math.min(end, this.count));
    }

    @Override
    public final String toString() {
        return StringsKt.concatToString(this.chars, 0, this.count);
    }

    public final char[] chars;
    public int count;
}

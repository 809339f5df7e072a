/*
 * Prints byte, short, int and long values as unsigned decimal text, sending it through printQuoted
 * when quoted is set and print otherwise.
 */
package json.internal;

import output.ValuePrinter;

public final class QuotableNumberWriter extends ValuePrinter{
    public QuotableNumberWriter(JsonOutput output, boolean quoted) {
        super(output);
        this.quoted = quoted;
    }

    @Override
    public final void printByte(byte b) {
        // Masking drops sign extension, so byte -1 prints 255.
        String text = String.valueOf(b & 255);
        if (this.quoted) {
            printQuoted(text);
        } else {
            print(text);
        }
    }

    @Override
    public final void printInt(int value) {
        // The 32-bit mask widens to the unsigned value, so int -1 prints 4294967295.
        String text = Long.toString(value & 4294967295L, 10);
        if (this.quoted) {
            printQuoted(text);
        } else {
            print(text);
        }
    }

    // Writes the value as an unsigned decimal number.
    @Override
    public final void printLong(long value) {
        String text;
        if (this.quoted) {
            if (value != 0) {
                if (value > 0) {
                    text = Long.toString(value, 10);
                } else {
                    char[] digits = new char[64];
                    long quotient = (value >>> 1) / 5;
                    digits[63] = Character.forDigit((int) (value - quotient * 10), 10);
                    int pos = 63;
                    // Digits fill right to left; the 64 slots exceed the 20 an unsigned long
                    // needs.
                    for (; quotient > 0; quotient /= 10) {
                        pos--;
                        digits[pos] = Character.forDigit((int) (quotient % 10), 10);
                    }
                    text = new String(digits, pos, 64 - pos);
                }
            } else {
                text = "0";
            }
            printQuoted(text);
            return;
        }
        String text2;
        if (value != 0) {
            if (value > 0) {
                text2 = Long.toString(value, 10);
            } else {
                // Same conversion as the quoted branch.
                char[] digits2 = new char[64];
                long quotient2 = (value >>> 1) / 5;
                digits2[63] = Character.forDigit((int) (value - quotient2 * 10), 10);
                int pos2 = 63;
                for (; quotient2 > 0; quotient2 /= 10) {
                    pos2--;
                    digits2[pos2] = Character.forDigit((int) (quotient2 % 10), 10);
                }
                text2 = new String(digits2, pos2, (64 - pos2));
            }
        } else {
            text2 = "0";
        }
        print(text2);
    }

    @Override
    public final void printShort(short value) {
        // Masking prints short -1 as 65535.
        String text = String.valueOf(value & 65535);
        if (this.quoted) {
            printQuoted(text);
        } else {
            print(text);
        }
    }

    public final boolean quoted;
}

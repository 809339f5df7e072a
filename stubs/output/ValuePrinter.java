// Stand-in for kotlinx.serialization's JSON Composer: prints values into the JsonOutput it is given.
package output;

import json.internal.JsonOutput;

/**
 * Unlike Composer, this keeps no indentation state; each print goes straight to output.
 */
public class ValuePrinter {
    public final JsonOutput output;

    public ValuePrinter(JsonOutput output) {
        this.output = output;
    }

    public void print(String text) {
        output.write(text);
    }

    public void printQuoted(String text) {
        output.writeQuoted(text);
    }

    public void printByte(byte value) {
        output.writeLong(value);
    }

    public void printShort(short value) {
        output.writeLong(value);
    }

    public void printInt(int value) {
        output.writeLong(value);
    }

    public void printLong(long value) {
        output.writeLong(value);
    }
}

// Stand-in for kotlinx.serialization's JSON string writer: appends to a buffer that toString returns.
package json.internal;

public class JsonOutput {
    private final StringBuilder buffer = new StringBuilder();

    public void writeLong(long value) {
        buffer.append(value);
    }

    public void write(String text) {
        buffer.append(text);
    }

    /** Writes text as a JSON string literal: quotes, backslashes and control characters are escaped. */
    public void writeQuoted(String text) {
        buffer.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"' || c == '\\') {
                buffer.append('\\').append(c);
            } else if (c < 0x20) {
                buffer.append(String.format("\\u%04x", (int) c));
            } else {
                buffer.append(c);
            }
        }
        buffer.append('"');
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}

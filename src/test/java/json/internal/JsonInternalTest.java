/*
 * Tests three JSON helpers on their own. QuotableNumberWriter prints signed primitives as their
 * unsigned values, with or without quotes. CharArraySequence honours a count smaller than its
 * array. JsonBufferConfig reads its pool size from a system property in its static initialiser,
 * which is why that check needs a fresh class loader per value.
 */
package json.internal;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.function.Consumer;
import kotlin.text.StringsKt;
import org.junit.Test;

public class JsonInternalTest {
    /**
     * Runs one print call against a new JsonOutput and returns its text, so each assertion sees
     * only that call's output.
     */
    private static String write(boolean quoted, Consumer<QuotableNumberWriter> print) {
        JsonOutput output = new JsonOutput();
        print.accept(new QuotableNumberWriter(output, quoted));
        return output.toString();
    }

    @Test
    public void numbersPrintUnsigned() {
        assertEquals("255", write(false, w -> w.printByte((byte) -1)));
        assertEquals("\"65535\"", write(true, w -> w.printShort((short) -1)));
        assertEquals("\"4294967295\"", write(true, w -> w.printInt(-1)));
        assertEquals("\"18446744073709551615\"", write(true, w -> w.printLong(-1)));
        // Long.MIN_VALUE has only the top bit set, so read unsigned it is 2^63 =
        // 9223372036854775808. Likewise -10 reads as 2^64 - 10 = 18446744073709551606.
        assertEquals("9223372036854775808", write(false, w -> w.printLong(Long.MIN_VALUE)));
        assertEquals("18446744073709551606", write(false, w -> w.printLong(-10)));
        assertEquals("\"0\"", write(true, w -> w.printLong(0)));
    }

    @Test
    public void charArraySequenceStopsAtCount() {
        CharArraySequence chars = new CharArraySequence("hello".toCharArray());
        assertEquals("el", chars.subSequence(1, 3).toString());
        // Lowering count shortens toString to hel. subSequence(1, 5) still returns only el, so the
        // end is clamped to count.
        chars.count = 3;
        assertEquals("hel", chars.toString());
        assertEquals("el", chars.subSequence(1, 5).toString());
    }

    /**
     * Sets the property, or leaves it unset for null, and loads the class afresh so its static
     * initialiser reads it. The finally block clears the property so later tests start clean.
     */
    private static int poolSize(String property) throws Exception {
        String key = "kotlinx.serialization.json.pool.size";
        if (property != null) {
            System.setProperty(key, property);
        }
        // A fresh loader runs the class initialiser again; it also needs the Kotlin standard library.
        URL classes = JsonBufferConfig.class.getProtectionDomain().getCodeSource().getLocation();
        URL kotlin = StringsKt.class.getProtectionDomain().getCodeSource().getLocation();
        // With the platform loader as parent, the test's own copy of the class is out of reach,
        // which forces a new definition and a new initialiser run.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{classes, kotlin}, ClassLoader.getPlatformClassLoader())) {
            return Class.forName(JsonBufferConfig.class.getName(), true, loader).getField("poolSize").getInt(null);
        } finally {
            System.clearProperty(key);
        }
    }

    @Test
    public void bufferConfigPoolSize() throws Exception {
        // A negative number is kept as given, while a missing or non-numeric value falls back to
        // 2097152.
        assertEquals(-5, poolSize("-5"));
        assertEquals(2097152, poolSize(null));
        assertEquals(2097152, poolSize("big"));
    }
}

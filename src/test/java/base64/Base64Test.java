/*
 * Exercises the Base64 variants: the tables and line lengths of the shared MIME, PEM and URL
 * variants, how a deserialized variant resolves to the shared instance or stays a copy, the
 * messages for a rejected name or alphabet, and how a Base64Serializer rebuilds itself around the
 * same codec. roundTrip writes a value through Java object streams and reads it back, and failure
 * returns the message of the expected IllegalArgumentException.
 */
package base64;

import static org.junit.Assert.*;

import codecs.DefaultCodec;
import java.io.*;
import org.junit.Test;

public class Base64Test {
    private static Object roundTrip(Object value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(value);
        out.flush();
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    private static String failure(org.junit.function.ThrowingRunnable run) {
        return assertThrows(IllegalArgumentException.class, run).getMessage();
    }

    @Test
    public void variantsAndTables() {
        Base64Variant mime = Base64Variants.MIME, url = Base64Variants.MODIFIED_FOR_URL;
        assertEquals(76, mime.maxLineLength);
        assertEquals('+', mime.encodeTable[62]);
        assertEquals(63, mime.decodeTable['/']);
        assertEquals(-2, mime.decodeTable['=']);
        assertEquals(Integer.MAX_VALUE, Base64Variants.MIME_NO_LINEFEEDS.maxLineLength);
        assertEquals(64, Base64Variants.PEM.maxLineLength);
        assertArrayEquals(mime.decodeTable, Base64Variants.PEM.decodeTable);
        assertEquals("-_", new String(url.encodeTable, 62, 2));
        assertEquals(-1, url.decodeTable['=']);
        assertEquals(1, url.paddingSize);
    }

    @Test
    public void readResolveGivesTheSharedVariantOrACopy() throws Exception {
        assertSame(Base64Variants.PEM, roundTrip(Base64Variants.PEM));
        // The copy is built from MIME under the shared name PEM but with line length 80 instead of
        // 64, so readResolve is expected to return an equal copy rather than the shared PEM
        // instance.
        Base64Variant wide = new Base64Variant(Base64Variants.MIME, "PEM", true, '=', 2, 80);
        Base64Variant copy = (Base64Variant) roundTrip(wide);
        assertNotSame(Base64Variants.PEM, copy);
        assertEquals(wide, copy);
        assertArrayEquals(Base64Variants.PEM.encodeTable, copy.encodeTable);
    }

    @Test
    public void errorMessages() {
        assertEquals("No Base64Variant with name 'X'",
                failure(new Base64Variant(Base64Variants.MIME, "X", true, '=', 2, 76)::readResolve));
        assertEquals("No Base64Variant with name <null>",
                failure(new Base64Variant(Base64Variants.MIME, null, true, '=', 2, 76)::readResolve));
        // The standard alphabet minus its first character has 63 characters, which the constructor
        // rejects with that length in its message.
        assertEquals("Base64Alphabet length must be exactly 64 (was 63)", failure(() ->
                new Base64Variant("S", Base64Variants.STD_BASE64_ALPHABET.substring(1), false, '=', 76)));
    }

    @Test
    public void serializerReadResolveKeepsBase() {
        DefaultCodec codec = new DefaultCodec();
        Base64Serializer serializer = new Base64Serializer(codec);
        Base64Serializer resolved = (Base64Serializer) serializer.readResolve();
        assertNotSame(serializer, resolved);
        assertSame(codec, resolved.base);
    }
}

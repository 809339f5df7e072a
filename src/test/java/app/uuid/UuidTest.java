/*
 * Checks the Uuid value type: ordering treats both halves as unsigned 64-bit numbers, equality and
 * hashing follow the two halves, and toString and Java serialization give back an equal value.
 */
package app.uuid;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class UuidTest {
    @Test
    public void compareToIsUnsigned() {
        // As unsigned, -1 is the largest 64-bit value, so it sorts above 1 even though it is
        // negative as a signed long.
        assertTrue(new Uuid(-1, 0).compareTo(new Uuid(1, 0)) > 0);
        assertTrue(new Uuid(7, -1).compareTo(new Uuid(7, 1)) > 0);
        assertTrue(new Uuid(1, -1).compareTo(new Uuid(2, 0)) < 0);
        assertEquals(0, new Uuid(3, 4).compareTo(new Uuid(3, 4)));
    }

    @Test
    public void equalsAndHashCode() {
        assertEquals(new Uuid(0, 1), new Uuid(0, 1));
        assertNotEquals(new Uuid(0, 1), new Uuid(1, 0));
        assertEquals(1, new Uuid(1, 0).hashCode());
        // The expected value is the XOR of the first half's upper and lower 32-bit words, with the
        // second half zero; for Uuid(1, 0) the same gives 0 ^ 1 = 1.
        assertEquals(0x12345678 ^ 0x9abcdef0, new Uuid(0x123456789abcdef0L, 0).hashCode());
    }

    @Test
    public void toStringAndSerialization() throws Exception {
        Uuid uuid = new Uuid(0x0123456789abcdefL, 0xfedcba9876543210L);
        assertEquals("01234567-89ab-cdef-fedc-ba9876543210", uuid.toString());
        assertEquals("00000000-0000-0000-0000-000000000000", Uuid.NIL.toString());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(uuid);
        out.flush();
        Object read = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(Uuid.class, read.getClass());
        assertEquals(uuid, read);
    }
}

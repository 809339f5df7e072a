/*
 * Stores a 128-bit identifier as two signed longs and gives it value semantics. Equality and
 * hashing use both halves. Ordering compares each half as unsigned, and the high half decides
 * first. toString renders the 36-character hex form, and Java serialization writes a
 * SerializedUuid proxy.
 */
package app.uuid

import hex.HexDigits

import java.io.Serializable

/**
 * A universally unique identifier (UUID).
 */
public class Uuid(
    @JvmField public val mostSignificantBits: Long,
    @JvmField public val leastSignificantBits: Long
) : Comparable<Uuid>, Serializable {
    // Both halves are compared as unsigned values.
    public override operator fun compareTo(other: Uuid): Int =
        if (mostSignificantBits != other.mostSignificantBits)
            (mostSignificantBits xor Long.MIN_VALUE).compareTo(other.mostSignificantBits xor Long.MIN_VALUE)
        else
            (leastSignificantBits xor Long.MIN_VALUE).compareTo(other.leastSignificantBits xor Long.MIN_VALUE)

    /**
     * Returns true if and only if the given object is a UUID and contains the same value as this
     * UUID.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Uuid) return false
        return mostSignificantBits == other.mostSignificantBits && leastSignificantBits == other.leastSignificantBits
    }

    public override fun hashCode(): Int {
        // Folds both halves into 32 bits by xoring them and then xoring the high word with the low
        // word. For halves 0 and 1 the hash is 1, and swapping the halves gives the same hash.
        val hilo = mostSignificantBits xor leastSignificantBits
        return (hilo shr 32).toInt() xor hilo.toInt()
    }

    /**
     * Returns a string representation of this UUID.
     */
    public override fun toString(): String {
        // Dashes sit at indexes 8, 13, 18 and 23, which leaves hex groups of 8, 4, 4, 4 and 12
        // characters. The high half fills the first three groups and the low half fills the last
        // two.
        val chars = ByteArray(36)
        HexDigits.writeHex(mostSignificantBits, 0, 0, 4, chars)
        chars[8] = '-'.code.toByte()
        HexDigits.writeHex(mostSignificantBits, 9, 4, 6, chars)
        chars[13] = '-'.code.toByte()
        HexDigits.writeHex(mostSignificantBits, 14, 6, 8, chars)
        chars[18] = '-'.code.toByte()
        HexDigits.writeHex(leastSignificantBits, 19, 0, 2, chars)
        chars[23] = '-'.code.toByte()
        HexDigits.writeHex(leastSignificantBits, 24, 2, 8, chars)
        return chars.decodeToString()
    }

    public companion object {
        @JvmField
        public val NIL: Uuid = Uuid(0, 0)
    }

    /**
     * Java serialization calls this method, so the stream holds a SerializedUuid that carries both
     * halves instead of this class.
     */
    private fun writeReplace(): Any = SerializedUuid().apply {
        mostSignificantBits = this@Uuid.mostSignificantBits
        leastSignificantBits = this@Uuid.leastSignificantBits
    }
}

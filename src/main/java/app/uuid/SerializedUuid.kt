/*
 * The object Uuid.writeReplace puts in a serialization stream: it carries both halves, and
 * readResolve turns it back into a Uuid when the stream is read.
 */
package app.uuid

import java.io.Serializable

internal class SerializedUuid : Serializable {
    var mostSignificantBits: Long = 0
    var leastSignificantBits: Long = 0

    private fun readResolve(): Any = Uuid(mostSignificantBits, leastSignificantBits)
}

// Stand-in for Kotlin's GeneratorSequence (Kotlin, for its non-null element type): the first
// value, then next of the previous one, until null.
package F9

class h<T : Any>(private val first: () -> T?, private val next: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = kotlin.sequences.iterator {
        var item = first()
        while (item != null) {
            yield(item)
            item = next(item)
        }
    }
}

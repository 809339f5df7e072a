// Stand-in for Kotlin's EmptySequence (an object, so Kotlin callers can use it as a value).
package sequence

object EmptySequence : feedable<Nothing> {
    override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()

    override fun feed(n: Int): Sequence<Nothing> = this
}

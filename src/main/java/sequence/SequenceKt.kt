/*
 * Top-level helpers that build, wrap, transform and reduce Kotlin sequences. Builders such as map,
 * filter, mapNotNull, iterate and take return wrapper sequences, while joinToString, count,
 * maxOrNull, firstOrNull, toList and toSet pull elements through one iterator and use it up.
 */
package sequence

import com.moloco.sdk.internal.publisher.F

/**
 * The lambda returns the same iterator every time, so the result can be walked only once; a second
 * pass resumes wherever the first stopped.
 */
fun <T> asSequence(iterator: Iterator<T>): Sequence<T> =
    SequenceWrapper(Sequence { iterator })

fun <T> joinToString(
    sequence: Sequence<T>,
    separator: String,
    transform: ((T) -> CharSequence)? = null
): String = buildString {
    var count = 0
    for (element in sequence) {
        // The counter is bumped before the test, so a separator goes before every element except
        // the first: three elements give two separators.
        if (++count > 1) append(separator)
        F.j(this, element, transform)
    }
}

fun <T> count(sequence: Sequence<T>): Int {
    var count = 0
    for (element in sequence) {
        // This test is true only once the counter wraps past Int.MAX_VALUE.
        if (++count < 0) u9.q_2.l0()
    }
    return count
}

fun <T> filter(sequence: Sequence<T>, predicate: (T) -> Boolean): FilterSequence<T> =
    FilterSequence(sequence, true, predicate)

fun <T, R : Comparable<R>> TransformSequence<T, R>.maxOrNull(): R? {
    val iterator = sequence.iterator()
    // An empty sequence returns null without ever calling the transformer.
    if (!iterator.hasNext()) return null
    var max = transformer(iterator.next())
    while (iterator.hasNext()) {
        val e = transformer(iterator.next())
        // Only a strictly greater value replaces the running max, so among equal maxima the
        // earliest wins: mapped values 3, 5, 5 return the first 5.
        if (max < e) max = e
    }
    return max
}

fun <T> firstOrNull(sequence: Sequence<T>): T? {
    val iterator = sequence.iterator()
    if (!iterator.hasNext()) return null
    // A null result cannot be told apart from a sequence whose first element is null.
    return iterator.next()
}

fun <T> Sequence<T>.take(n: Int): Sequence<T> {
    require(n >= 0) { "Requested element count $n is less than zero." }
    return when {
        n == 0 -> EmptySequence
        this is feedable -> feed(n)
        else -> TakeSequence(this, n, 0)
    }
}

fun <T, R : Any> Sequence<T>.mapNotNull(transform: (T) -> R?) =
    FilterSequence(TransformSequence(this, transform), false) { it == null }

fun <T, R> Sequence<T>.map(transform: (T) -> R): TransformSequence<T, R> =
    TransformSequence(this, transform)

fun <T, R> Sequence<T>.iterate(next: (T) -> Sequence<R>) =
    FlatMapSequence(this, next) { it.iterator() }

fun <T : Any> generate(seed: T?, nextFunction: (T) -> T?): Sequence<T> = when (seed) {
        null -> EmptySequence
        else -> F9.h({ seed }, nextFunction)
    }

fun <T> Sequence<T>.toList(): List<T> {
    val iterator = iterator()
    // The ArrayList is created only when a second element exists; empty and single-element inputs
    // return before that.
    if (!iterator.hasNext()) return u9.x_2.b
    val element = iterator.next()
    if (!iterator.hasNext()) return com.tiktok.appevents.p_2.L(element)
    val list = ArrayList<T>()
    list.add(element)
    while (iterator.hasNext()) {
        list.add(iterator.next())
    }
    return list
}

fun <T> Sequence<T>.toSet(): Set<T> {
    val iterator = iterator()
    if (!iterator.hasNext()) return u9.z_2.b
    val element = iterator.next()
    if (!iterator.hasNext()) return wa.b_2.B(element)
    val set = LinkedHashSet<T>()
    set.add(element)
    while (iterator.hasNext()) {
        set.add(iterator.next())
    }
    return set
}

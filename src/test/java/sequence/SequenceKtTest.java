/*
 * Tests the Kotlin sequence helpers of SequenceKtKt on sequences built with sequenceOf, checking
 * element order, the handling of null and empty input, and the exception take throws for a
 * negative count.
 */
package sequence;

import static java.util.Arrays.asList;
import static java.util.Collections.*;
import static org.junit.Assert.*;
import static sequence.SequenceKtKt.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import org.junit.Test;

public class SequenceKtTest {
    @SafeVarargs
    private static <T> Sequence<T> seq(T... items) {
        return SequencesKt.sequenceOf(items);
    }

    @Test
    public void joinCountFilterFirst() {
        // A null transform joins each item's own text.
        assertEquals("a, b, c", joinToString(seq("a", "b", "c"), ", ", null));
        assertEquals("<1>|<2>", joinToString(seq(1, 2), "|", n -> "<" + n + ">"));
        assertEquals(3, count(seq(1, 2, 3)));
        assertEquals(asList(2, 4), toList(filter(seq(1, 2, 3, 4), n -> n % 2 == 0)));
        assertEquals("a", firstOrNull(seq("a", "b")));
        assertNull(firstOrNull(seq()));
    }

    @Test
    public void maxOrNullKeepsTheEarliestOfEqualMaxima() {
        // Two distinct but equal 5 strings: maxOrNull must return the first, at index 1, so a
        // later equal value does not replace it.
        List<String> values = asList("3", new String("5"), new String("5"));
        assertSame(values.get(1), maxOrNull(map(seq(0, 1, 2), values::get)));
        assertNull(maxOrNull(SequenceKtKt.<Integer, String>map(seq(), values::get)));
    }

    @Test
    public void take() {
        // A negative count throws IllegalArgumentException with this exact message, and a count of
        // 0 yields an empty sequence.
        assertEquals("Requested element count -1 is less than zero.",
                assertThrows(IllegalArgumentException.class, () -> SequenceKtKt.take(seq(1), -1)).getMessage());
        assertEquals(asList(1, 2), toList(SequenceKtKt.take(seq(1, 2, 3), 2)));
        assertEquals(emptyList(), toList(SequenceKtKt.take(seq(1, 2, 3), 0)));
        assertEquals(asList(1), toList(SequenceKtKt.take(SequenceKtKt.take(seq(1, 2, 3), 2), 1)));
    }

    @Test
    public void mapMapNotNullIterateGenerate() {
        assertEquals(asList(2, 4), toList(map(seq(1, 2), n -> n * 2)));
        assertEquals(asList("1", "3"), toList(mapNotNull(seq(1, 2, 3), n -> n == 2 ? null : "" + n)));
        // iterate concatenates the sequences returned for each element in order, and the empty one
        // returned for 2 drops that element.
        assertEquals(asList(1, 10, 3, 30), toList(iterate(seq(1, 2, 3), n -> n == 2 ? seq() : seq(n, n * 10))));
        // generate yields the seed, then the next function's results until it returns null; a null
        // seed gives nothing.
        assertEquals(asList(1, 2, 3), toList(generate(1, n -> n < 3 ? n + 1 : null)));
        assertEquals(emptyList(), toList(SequenceKtKt.<Integer>generate(null, n -> n + 1)));
    }

    @Test
    public void toListAndToSet() {
        assertEquals(singletonList("a"), toList(seq("a")));
        assertEquals(asList(3, 1, 3), toList(seq(3, 1, 3)));
        assertEquals(emptySet(), toSet(seq()));
        assertEquals(singleton("a"), toSet(seq("a")));
        // toSet drops the repeated 3 but keeps first-seen order, so 3 comes before 1.
        assertEquals(asList(3, 1), new ArrayList<>(toSet(seq(3, 1, 3))));
    }
}

// Stand-in for Kotlin's sequence wrapper: hands out the wrapped sequence's iterator.
package sequence;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class SequenceWrapper<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public SequenceWrapper(Sequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}

// Stand-in for Kotlin's TakeSequence: after skipping skip elements, yields at most count.
package sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.sequences.Sequence;

public final class TakeSequence<T> implements feedable<T> {
    private final Sequence<T> sequence;
    private final int count;
    private final int skip;

    public TakeSequence(Sequence<T> sequence, int count, int skip) {
        this.sequence = sequence;
        this.count = count;
        this.skip = skip;
    }

    @Override
    public Sequence<T> feed(int n) {
        return n >= count ? this : new TakeSequence<>(sequence, n, skip);
    }

    @Override
    public Iterator<T> iterator() {
        Iterator<T> source = sequence.iterator();
        // Skips eagerly when the iterator is made, whereas Kotlin's SubSequence drops lazily on
        // the first hasNext or next.
        for (int i = 0; i < skip && source.hasNext(); i++) {
            source.next();
        }
        return new Iterator<T>() {
            int left = count;

            @Override
            public boolean hasNext() {
                return left > 0 && source.hasNext();
            }

            @Override
            public T next() {
                if (left == 0) {
                    throw new NoSuchElementException();
                }
                left--;
                return source.next();
            }
        };
    }
}

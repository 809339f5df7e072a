// Stand-in for Kotlin's FilteringSequence: keeps the elements whose predicate result equals sendWhen.
package sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilterSequence<T> implements Sequence<T> {
    private final Sequence<T> sequence;
    private final boolean sendWhen;
    private final Function1<? super T, Boolean> predicate;

    public FilterSequence(Sequence<T> sequence, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<T> iterator() {
        Iterator<T> source = sequence.iterator();
        return new Iterator<T>() {
            // -1: not looked ahead yet, 0: no more elements, 1: item is the next element.
            int state = -1;
            T item;

            @Override
            public boolean hasNext() {
                while (state == -1) {
                    if (!source.hasNext()) {
                        state = 0;
                    } else {
                        T element = source.next();
                        if (predicate.invoke(element) == sendWhen) {
                            item = element;
                            state = 1;
                        }
                    }
                }
                return state == 1;
            }

            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // The returned element stays in item after next, unlike Kotlin's
                // FilteringSequence, which sets its stored next item back to null.
                state = -1;
                return item;
            }
        };
    }
}

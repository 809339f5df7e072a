// Stand-in for Kotlin's FlatteningSequence: yields the elements of each element's transformed iterator.
package sequence;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FlatMapSequence<T, C, R> implements Sequence<R> {
    private final Sequence<T> sequence;
    private final Function1<? super T, ? extends C> transformer;
    private final Function1<? super C, ? extends Iterator<? extends R>> iterator;

    public FlatMapSequence(Sequence<T> sequence, Function1<? super T, ? extends C> transformer, Function1<? super C, ? extends Iterator<? extends R>> iterator) {
        this.sequence = sequence;
        this.transformer = transformer;
        this.iterator = iterator;
    }

    @Override
    public Iterator<R> iterator() {
        Iterator<T> source = sequence.iterator();
        return new Iterator<R>() {
            // A spent inner iterator stays in items until a new one replaces it, unlike Kotlin's
            // FlatteningSequence, which sets its item iterator back to null.
            Iterator<? extends R> items = Collections.emptyIterator();

            @Override
            public boolean hasNext() {
                while (!items.hasNext() && source.hasNext()) {
                    items = iterator.invoke(transformer.invoke(source.next()));
                }
                return items.hasNext();
            }

            @Override
            public R next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return items.next();
            }
        };
    }
}

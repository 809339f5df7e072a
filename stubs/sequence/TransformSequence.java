// Stand-in for Kotlin's TransformingSequence: passes each element through transformer.
package sequence;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Unlike Kotlin's TransformingSequence, both fields are public here and there is no flatten
 * method.
 */
public final class TransformSequence<T, R> implements Sequence<R> {
    public final Sequence<T> sequence;
    public final Function1<? super T, ? extends R> transformer;

    public TransformSequence(Sequence<T> sequence, Function1<? super T, ? extends R> transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator<R> iterator() {
        Iterator<T> source = sequence.iterator();
        return new Iterator<R>() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public R next() {
                return transformer.invoke(source.next());
            }
        };
    }
}

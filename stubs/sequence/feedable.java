// Stand-in for Kotlin's DropTakeSequence: a sequence that can build its own shorter form.
package sequence;

import kotlin.sequences.Sequence;

public interface feedable<T> extends Sequence<T> {
    Sequence<T> feed(int n);
}

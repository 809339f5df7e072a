// Stand-in for an SDK helper class: the one-element set and the ad error mapping.
package wa;

import java.util.Collections;
import java.util.Set;

public final class b_2 {
    private b_2() {
    }

    /** A read-only set of the one element. */
    public static <T> Set<T> B(T element) {
        return Collections.singleton(element);
    }

    /** Maps a renderer error to the error handed to the show listener: plain, the error itself. */
    public static Object e(Object error) {
        return error;
    }
}

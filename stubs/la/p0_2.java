// Stand-in for kotlinx.serialization's TripleSerializer: the three element serializers.
package la;

import kotlinx.serialization.KSerializer;

public final class p0_2<A, B, C> {
    public final KSerializer<A> a;
    public final KSerializer<B> b;
    public final KSerializer<C> c;

    public p0_2(KSerializer<A> a, KSerializer<B> b, KSerializer<C> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

// Stand-in for kotlinx.serialization's PolymorphicSerializer: a_5 is the base class.
package ha;

import kotlin.reflect.KClass;

public final class c_2 {
    public final KClass<?> a_5;

    public c_2(KClass<?> baseClass) {
        this.a_5 = baseClass;
    }
}

// Stand-in for kotlinx.serialization's String serializer: b is its descriptor.
package la;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class o0_2 {
    public static final SerialDescriptor b = new ja.a_2("kotlin.String");

    private o0_2() {
    }
}

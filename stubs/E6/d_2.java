// Stand-in for kotlinx.serialization's buildSerialDescriptor: a descriptor with the name and no elements.
package E6;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class d_2 {
    private d_2() {
    }

    public static SerialDescriptor u(String serialName, ja.i kind, SerialDescriptor[] typeParameters) {
        return new ja.a_2(serialName);
    }
}

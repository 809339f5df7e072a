// Stand-in for kotlinx.serialization's KSerializer (not on the class path).
package kotlinx.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface KSerializer<T> {
    SerialDescriptor getDescriptor();
}

// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder; it also serves as the
// descriptor it builds: a serial name and named elements.
package ja;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class a_2 implements SerialDescriptor {
    private final String serialName;
    private final List<String> names = new ArrayList<>();
    private final List<SerialDescriptor> descriptors = new ArrayList<>();

    public a_2(String serialName) {
        this.serialName = serialName;
    }

    /** Adds an element. */
    public static void a(a_2 builder, String name, SerialDescriptor descriptor) {
        builder.names.add(name);
        builder.descriptors.add(descriptor);
    }

    @Override
    public String h() {
        return serialName;
    }

    @Override
    public String f(int index) {
        return names.get(index);
    }

    @Override
    public SerialDescriptor d(int index) {
        return descriptors.get(index);
    }
}

// Stand-in for kotlinx.serialization's SerialDescriptor (not on the class path), with the members called.
package kotlinx.serialization.descriptors;

public interface SerialDescriptor {
    /** The serial name. */
    String h();

    /** The name of element index. */
    String f(int index);

    /** The descriptor of element index. */
    SerialDescriptor d(int index);
}

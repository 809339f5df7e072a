// Stand-in for Google transport's TransportContext: the backend name.
package app.transport;

public class DeliveryContext {
    public final String backendName;

    public DeliveryContext(String backendName) {
        this.backendName = backendName;
    }
}

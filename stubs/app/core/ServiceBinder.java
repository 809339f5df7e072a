// Stand-in for the UI SDK's service binder: the owner and the service bound to it.
package app.core;

public class ServiceBinder {
    public final HostContainer owner;
    public final Object service;

    public ServiceBinder(HostContainer owner, Object service) {
        this.owner = owner;
        this.service = service;
    }
}

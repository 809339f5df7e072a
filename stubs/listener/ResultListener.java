// Stand-in for an SDK component factory: builds a component from the service locator.
package listener;

import service.ServiceHandle;

public interface ResultListener {
    Object b(ServiceHandle serviceHandle);
}

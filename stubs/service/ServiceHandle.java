// Stand-in for an SDK service locator: the registered services, looked up by type.
package service;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServiceHandle {
    public final List<Object> services = new CopyOnWriteArrayList<>();

    public <T> Set<T> getAll(Class<T> type) {
        Set<T> found = new LinkedHashSet<>();
        for (Object service : services) {
            if (type.isInstance(service)) {
                found.add(type.cast(service));
            }
        }
        return found;
    }
}

// Stand-in for Moloco's condition store: the names of the conditions that hold, read under its lock.
package filter;

import java.util.HashSet;
import java.util.Set;

public class ConditionStore {
    public final Object lock = new Object();
    public final Set<String> satisfied = new HashSet<>();

    public boolean isSatisfied(String name) {
        return satisfied.contains(name);
    }
}

// Stand-in for WorkManager's Processor: its lock and its outer execution listeners.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

public class Processor {
    public static final String l = "Processor";
    public final Map<String, WorkerWrapper> wrappers = new HashMap<>();
    public final Object k = new Object();
    public final List<ExecutionListener> j = new ArrayList<>();

    public WorkerWrapper e(String workSpecId) {
        return wrappers.get(workSpecId);
    }

    public void c(String workSpecId) {
        wrappers.remove(workSpecId);
    }
}

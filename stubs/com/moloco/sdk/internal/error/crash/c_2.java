// Stand-in for Moloco's event owner: its context and session, and the reports of tasks missing a value.
package com.moloco.sdk.internal.error.crash;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import event.EventType;
import event.TaskType;

public class c_2 {
    public static final List<String> missing = new CopyOnWriteArrayList<>();

    public final Object c;
    public final Object d;

    public c_2(Object context, Object session) {
        this.c = context;
        this.d = session;
    }

    public static void m(EventType eventType, TaskType taskType, String what) {
        missing.add(eventType + "/" + taskType + ": " + what);
    }
}

// Stand-in for the game's native (C++) side: every JNI boundary stub records here, in order, what the Java code sends across.
package common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NativeCalls {
    private static final List<String> calls = new ArrayList<>();

    private NativeCalls() {
    }

    public static synchronized void record(String name, Object... args) {
        String call = name + Arrays.deepToString(args);
        calls.add(call);
        System.out.println("native <- " + call);
    }

    public static synchronized List<String> all() {
        return new ArrayList<>(calls);
    }

    public static synchronized void clear() {
        calls.clear();
    }
}

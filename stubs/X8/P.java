// Stand-in for Ktor's client logger: keeps the debug lines.
package X8;

import java.util.ArrayList;
import java.util.List;

public final class P {
    public static final P a = new P();
    public final List<String> lines = new ArrayList<>();

    public void d(String message) {
        lines.add(message);
    }
}

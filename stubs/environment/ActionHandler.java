// Stand-in for Moloco's event action handler: plain, keeps each action call it receives, in order.
package environment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActionHandler {
    public final Object c;
    public final List<String> calls = new ArrayList<>();

    public ActionHandler(Object owner) {
        this.c = owner;
    }

    private void record(String name, Object[] args) {
        calls.add(name + Arrays.deepToString(args));
    }

    public void v(Object... args) { record("v", args); }
    public void t(Object... args) { record("t", args); }
    public void l(Object... args) { record("l", args); }
    public void u(Object... args) { record("u", args); }
    public void j(Object... args) { record("j", args); }
    public void w(Object... args) { record("w", args); }
    public void A(Object... args) { record("A", args); }
    public void y(Object... args) { record("y", args); }
    public void r(Object... args) { record("r", args); }
    public void x(Object... args) { record("x", args); }
    public void n(Object... args) { record("n", args); }
    public void o(Object... args) { record("o", args); }
    public void s(Object... args) { record("s", args); }
}

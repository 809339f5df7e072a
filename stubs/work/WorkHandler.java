// Stand-in for BidMachine's work handler: keeps the kinds of work it was asked to handle.
package work;

import java.util.ArrayList;
import java.util.List;

public class WorkHandler {
    public final List<Integer> handled = new ArrayList<>();

    public void handle(int kind) {
        handled.add(kind);
    }
}

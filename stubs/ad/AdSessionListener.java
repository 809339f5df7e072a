// Stand-in for Moloco's ad session listener: plain, keeps what it is told.
package ad;

import java.util.ArrayList;
import java.util.List;

public class AdSessionListener {
    public int urlOpenings;
    public Boolean urlOpened;
    public final List<Object> commands = new ArrayList<>();

    public void onUrlOpening() {
        urlOpenings++;
    }

    public void onUrlOpened(boolean opened) {
        urlOpened = opened;
    }

    public void onCommand(Object command) {
        commands.add(command);
    }
}

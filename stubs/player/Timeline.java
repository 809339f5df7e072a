// Stand-in for media3's Timeline: its periods as uid to position offset.
package player;

import java.util.HashMap;
import java.util.Map;

public class Timeline {
    public final Map<Object, Long> periodOffsetsUs = new HashMap<>();

    public boolean isEmpty() {
        return periodOffsetsUs.isEmpty();
    }

    public Period getPeriod(Object uid, Period period) {
        period.uid = uid;
        period.positionOffsetUs = periodOffsetsUs.get(uid);
        return period;
    }
}

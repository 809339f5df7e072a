// Stand-in for media3's list of queued period ids.
package app.collect;

import com.google.common.collect.ImmutableList;

public class QueueSource {
    private final ImmutableList<Object> list;

    public QueueSource(ImmutableList<Object> list) {
        this.list = list;
    }

    public ImmutableList<Object> items() {
        return list;
    }
}

// Stand-in for media3's list of queued period ids.
package app.collect;

public class QueueSource {
    private final ItemList list;

    public QueueSource(ItemList list) {
        this.list = list;
    }

    public ItemList items() {
        return list;
    }
}

// Stand-in for Guava's ImmutableList of strings: a read-only list over an array.
package collections;

import java.util.AbstractList;

public final class ImmutableStringList extends AbstractList<String> {
    private final String[] items;

    ImmutableStringList(String[] items) {
        this.items = items;
    }

    @Override
    public String get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}

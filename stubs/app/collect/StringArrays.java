// Stand-in for Guava's ImmutableList.copyOf: a copy of the items.
package app.collect;

public class StringArrays extends ItemList {
    public static StringArrays copyOf(ItemList items) {
        StringArrays copy = new StringArrays();
        copy.addAll(items);
        return copy;
    }
}

// Stand-in for Guava's ImmutableList as media3 passes it.
package app.collect;

import java.util.ArrayList;

public class ItemList extends ArrayList<Object> {
}

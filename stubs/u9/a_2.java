// Stand-in for Kotlin's AbstractCollection: plain, a list.
package u9;

import java.util.ArrayList;

public class a_2 extends ArrayList<Object> {
}

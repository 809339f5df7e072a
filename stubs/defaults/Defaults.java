// Stand-in for Jackson's shared defaults holder: plain.
package defaults;

import chars.CharTable;

public final class Defaults {
    public static final CharTable charTable = new CharTable();

    private Defaults() {
    }
}

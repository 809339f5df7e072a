// Stand-in for Jackson's shared character-type table: plain.
package chars;

public final class CharTable {
}

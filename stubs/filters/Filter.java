// Stand-in for an ID3 decoder's frame predicate: whether to decode a frame of the given version and id bytes.
package filters;

public interface Filter {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}

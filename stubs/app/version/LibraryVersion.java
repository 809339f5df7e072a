// Stand-in for an SDK library version entry.
package app.version;

public class LibraryVersion {
    public final String name;

    public LibraryVersion(String name) {
        this.name = name;
    }
}

// Stand-in for an SDK library registry: the registered library versions and the shared holder.
package version;

import app.version.MultiTypeHolder;

import java.util.Set;

public class LibraryRegistry {
    public final Set versions;
    public final MultiTypeHolder holder;

    public LibraryRegistry(Set versions, MultiTypeHolder holder) {
        this.versions = versions;
        this.holder = holder;
    }
}

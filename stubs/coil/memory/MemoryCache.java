// Stand-in for coil's MemoryCache: its Key.
package coil.memory;

import java.util.Map;

public interface MemoryCache {
    /**
     * Compares by identity; coil's Key is a data class compared by value.
     */
    final class Key {
        public final String key;
        public final Map<String, String> extras;

        public Key(String key, Map<String, String> extras) {
            this.key = key;
            this.extras = extras;
        }
    }
}

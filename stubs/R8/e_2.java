// Stand-in for Ktor's HttpClient: its attributes (j) and configuration (l_3).
package R8;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public final i9.d_2 j = new i9.d_2();
    public final Config l_3 = new Config();

    public static final class Config {
        /** Plugin configurations by plugin key. */
        public final Map<Object, Object> b = new HashMap<>();
    }
}

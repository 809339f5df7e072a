// Stand-in for Ktor's URL codecs: the URL alphabet (a), the protocol-part characters (d) and
// percent-encoding (g).
package e9;

import java.util.HashSet;
import java.util.Set;

public final class b_2 {
    public static final Set<Byte> a = bytes("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789");
    public static final Set<Byte> d = bytes(":/?#[]@!$&'()*,;=-._~+");

    private b_2() {
    }

    private static Set<Byte> bytes(String chars) {
        Set<Byte> set = new HashSet<>();
        for (int i = 0; i < chars.length(); i++) {
            set.add((byte) chars.charAt(i));
        }
        return set;
    }

    /** The byte as % and two upper-case hex digits. */
    public static String g(byte b) {
        return String.format("%%%02X", b & 0xff);
    }
}

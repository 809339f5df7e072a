// Stand-in for kotlinx.serialization's SerialKind: plain.
package ja;

public final class i {
    public static final i e = new i();
}

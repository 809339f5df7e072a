// Stand-in for an SDK's shared value holder: a kind and one value of any type.
package app.version;

public class MultiTypeHolder {
    public static volatile MultiTypeHolder INSTANCE;
    public final int kind;
    public Object value;

    public MultiTypeHolder(int kind) {
        this.kind = kind;
    }
}

// Stand-in for a Ktor client configuration builder: plain fields.
package X8;

public final class U_2 {
    public S_2 a;
    public Q_2 b;
    public R9.w_2 c;
    public R9.w_2 e;
    public int f;
}

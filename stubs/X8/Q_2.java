// Stand-in for a Ktor client flag setting: plain.
package X8;

public final class Q_2 {
    public final boolean enabled;

    public Q_2(boolean enabled) {
        this.enabled = enabled;
    }
}

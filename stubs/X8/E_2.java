// Stand-in for Ktor's installed-plugins attribute key holder.
package X8;

public final class E_2 {
    public static final String a = "ApplicationPluginRegistry";

    private E_2() {
    }
}

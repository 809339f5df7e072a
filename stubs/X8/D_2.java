// Stand-in for a Ktor client plugin: plain, b prepares the plugin from its configuration.
package X8;

public class D_2 {
    public final Object key;

    public D_2(Object key) {
        this.key = key;
    }

    public Object b(Object config) {
        return config;
    }

    public void c(Object plugin, R8.e_2 client) {
    }
}

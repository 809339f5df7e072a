// Stand-in for a Ktor lambda class: plain, builds a fresh attribute map.
package R8;

import kotlin.jvm.functions.Function0;

public final class g implements Function0<Object> {
    public final int kind;

    public g(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new i9.d_2();
    }
}

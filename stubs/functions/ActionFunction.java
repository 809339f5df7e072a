// Stand-in for the SDKs' no-argument action type: a Kotlin Function0.
package functions;

import kotlin.jvm.functions.Function0;

public interface ActionFunction extends Function0<Object> {
}

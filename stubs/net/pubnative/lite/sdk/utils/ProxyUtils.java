// Stand-in for HyBid's ProxyUtils: only its method handler interface.
package net.pubnative.lite.sdk.utils;

import java.lang.reflect.Method;

public class ProxyUtils {
    public interface ProxyMethodHandler {
        Object handleMethod(Object proxy, Method method, Object[] args);
    }
}

// Stand-in for HyBid's AtomManager: the Atom SDK is absent, so a proxied call does nothing and returns null.
package net.pubnative.lite.sdk.utils;

import java.lang.reflect.Method;

public class AtomManager {
    public static Object b(Object proxy, Method method, Object[] args) {
        return null;
    }
}

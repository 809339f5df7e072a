// Stand-in for the game's native (C++) side reached through NativeUtils: keeps each call, in order.
package org.cocos2dx.cpp;

import common.NativeCalls;

public final class NativeUtils {
    private NativeUtils() {
    }

    public static void reportIssue(int kind, int code) {
        NativeCalls.record("reportIssue", kind, code);
    }

    public static void addAssetPath(String assetPackName, String path) {
        NativeCalls.record("addAssetPath", assetPackName, path);
    }
}

// Stand-in for Unity Ads' SharedInstances: plain, a sends the invocation's callback.
package com.unity3d.services.core.webview.bridge;

public class SharedInstances {
    public static void a(Invocation invocation) {
        invocation.callbacks++;
    }
}

// Stand-in for Unity Ads' webview Invocation: plain, counts the callbacks sent for it.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
    public int callbacks;
}

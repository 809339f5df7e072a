/*
 * Receives a string result and, by kind, passes it to MRAIDView.k for kind 0 or logs it under the
 * MraidWebView tag for any other kind; a non-String value fails the cast.
 */
package net.pubnative.lite.sdk.mraid;

import android.webkit.ValueCallback;

import logging.Logger;

public final class JsResultCallback implements ValueCallback {
    public JsResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.kind) {
            case 0:
                MRAIDView.k((String) obj);
                break;
            default:
                Logger.log("MraidWebView", "evaluate js complete: %s", (String) obj);
                break;
        }
    }

    public final int kind;
}

// Stand-in for HyBid's MRAIDView: plain, records each operation run on it, in order.
package net.pubnative.lite.sdk.mraid;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends nothing here, unlike HyBid's MRAIDView, which is an Android view holding a WebView; its
 * methods only record labels in operations.
 */
public class MRAIDView {
    public static volatile String lastJsResult;
    public final List<String> operations = new ArrayList<>();

    public static void k(String jsResult) {
        lastJsResult = jsResult;
    }

    public static void b(MRAIDView view) {
        view.operations.add("b");
    }

    public static void c(MRAIDView view) {
        view.operations.add("c");
    }

    public static void d(MRAIDView view) {
        view.operations.add("d");
    }

    public static void f(MRAIDView view) {
        view.operations.add("f");
    }

    public static void h(MRAIDView view) {
        view.operations.add("h");
    }

    public static void i(MRAIDView view) {
        view.operations.add("i");
    }

    public static void l(MRAIDView view) {
        view.operations.add("l");
    }

    public void close() {
        operations.add("close");
    }

    public void fireStateChangeEvent() {
        operations.add("stateChange");
    }

    public static class MRAIDWebViewClient {
        public final MRAIDView view;

        public MRAIDWebViewClient(MRAIDView view) {
            this.view = view;
        }

        public static void a(MRAIDWebViewClient client) {
            client.view.operations.add("client.a");
        }

        public static void b(MRAIDView view) {
            view.operations.add("client.b");
        }

        public static void c(MRAIDWebViewClient client) {
            client.view.operations.add("client.c");
        }
    }
}

/*
 * Checks that MraidViewAction, MraidInterstitialAction and JsResultCallback each choose an
 * operation from an integer code and apply it to their target. The effects are read from the
 * fixtures' operations lists and the static lastJsResult.
 */
package net.pubnative.lite.sdk.mraid;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MraidActionsTest {
    @Test
    public void viewActionsRunTheirOperation() {
        MRAIDView view = new MRAIDView();
        // Codes -1 through 9 run in order. The expected list maps -1 to i, 0 through 8 to ten
        // different operations, and 9 again to i.
        for (int code = -1; code <= 9; code++) {
            new MraidViewAction(view, code).run();
        }
        assertEquals(Arrays.asList("i", "client.b", "d", "l", "c", "close", "stateChange", "b", "h", "f", "i"),
                view.operations);
    }

    @Test
    public void interstitialActionsCastTheirTarget() {
        MRAIDInterstitial interstitial = new MRAIDInterstitial();
        MRAIDView.MRAIDWebViewClient client = new MRAIDView.MRAIDWebViewClient(interstitial);
        new MraidInterstitialAction(client, 0).run();
        new MraidInterstitialAction(client, 1).run();
        // Codes 0 and 1 expect a web view client as their target and code 2 the interstitial
        // itself. Passing the wrong target type, or code 5 with a client, fails with
        // ClassCastException.
        new MraidInterstitialAction(interstitial, 2).run();
        assertEquals(Arrays.asList("client.c", "client.a", "l0"), interstitial.operations);
        assertThrows(ClassCastException.class, () -> new MraidInterstitialAction(interstitial, 0).run());
        assertThrows(ClassCastException.class, () -> new MraidInterstitialAction(client, 5).run());
    }

    @Test
    public void jsResultGoesToViewOrLog() {
        MRAIDView.lastJsResult = null;
        // Code 1 only logs the value, while code 0 stores it in the static lastJsResult, which is
        // reset first so an earlier test cannot leave a value behind. Code 1 casts the value to a
        // string, so an Integer fails.
        new JsResultCallback(1).onReceiveValue("logged");
        assertNull(MRAIDView.lastJsResult);
        new JsResultCallback(0).onReceiveValue("r");
        assertEquals("r", MRAIDView.lastJsResult);
        assertThrows(ClassCastException.class, () -> new JsResultCallback(1).onReceiveValue(1));
    }
}

/*
 * Exercises MultiCallbackHandler, whose constructor code decides how evaluate, apply, isValid,
 * report and the task callbacks behave.
 */
package net.pubnative.lite.sdk.utils;

import static org.junit.Assert.*;

import java.util.Collections;
import org.junit.Test;
import values.Value;

public class MultiCallbackHandlerTest {
    @Test
    public void evaluateAcceptsCommAndMlltFrames() {
        MultiCallbackHandler frames = new MultiCallbackHandler(0);
        // Under code 0, a first argument of 3 needs all four following values to be nonzero, while
        // 2 accepts a trailing 0. This holds for both the 67,79,77 and the 77,76,76 inputs. Codes
        // 4 and 11 reject input that code 0 accepts.
        assertTrue(frames.evaluate(3, 67, 79, 77, 77));
        assertTrue(frames.evaluate(2, 67, 79, 77, 0));
        assertFalse(frames.evaluate(3, 67, 79, 77, 0));
        assertTrue(frames.evaluate(2, 77, 76, 76, 0));
        assertFalse(frames.evaluate(3, 77, 76, 76, 0));
        assertFalse(new MultiCallbackHandler(4).evaluate(3, 67, 79, 77, 77));
        assertFalse(new MultiCallbackHandler(11).evaluate(3, 67, 79, 77, 77));
    }

    @Test
    public void applyValidateAndReport() {
        // Codes 3 and 7 return the argument unchanged. Code 0 returns a Value as it is and throws
        // ClassCastException for a string.
        assertEquals("x", new MultiCallbackHandler(3).apply("x"));
        assertEquals("x", new MultiCallbackHandler(7).apply("x"));
        Value value = new Value() {
        };
        assertSame(value, new MultiCallbackHandler(0).apply(value));
        assertThrows(ClassCastException.class, () -> new MultiCallbackHandler(0).apply("x"));

        // Code 15 rejects the empty string, 16 accepts an integer, and 17 fails to cast one. Under
        // code 0 a blank string is invalid while an empty list is valid.
        assertFalse(new MultiCallbackHandler(15).isValid(""));
        assertTrue(new MultiCallbackHandler(16).isValid(1));
        assertThrows(ClassCastException.class, () -> new MultiCallbackHandler(17).isValid(1));
        assertFalse(new MultiCallbackHandler(0).isValid(" "));
        assertTrue(new MultiCallbackHandler(0).isValid(Collections.emptyList()));

        assertTrue(new MultiCallbackHandler(9).report("h"));
        assertFalse(new MultiCallbackHandler(0).report("h"));
    }

    @Test
    public void taskResultsReachAssetMgr() {
        MultiCallbackHandler handler = new MultiCallbackHandler(0);
        // onSuccess accepts null but casts its argument, so a string throws. onFailure passes the
        // exception on, so a null exception fails further along with NullPointerException.
        handler.onSuccess(null);
        assertThrows(ClassCastException.class, () -> handler.onSuccess("x"));
        handler.onFailure(new Exception("x"));
        // AssetMgr.onTaskFailure reads the message
        assertThrows(NullPointerException.class, () -> handler.onFailure(null));
    }
}

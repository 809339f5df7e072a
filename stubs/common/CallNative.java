// Stand-in for the game's native game-service bridge (C++ side): keeps each call, in order.
package common;

public final class CallNative {
    private CallNative() {
    }

    public static void nativeGameServiceLoginStatus(boolean loggedIn, String message) {
        NativeCalls.record("nativeGameServiceLoginStatus", loggedIn, message);
    }
}

// Stand-in for the SDK's caller check: plain, keeps the last class name it checked.
package util;

public class CallerCheck {
    public static volatile String last;

    public static void check(String className) {
        last = className;
    }
}

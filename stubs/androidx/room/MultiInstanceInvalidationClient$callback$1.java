// Stand-in for Room's multi-instance invalidation callback: plain.
package androidx.room;

public class MultiInstanceInvalidationClient$callback$1 {
    public static int b;
}

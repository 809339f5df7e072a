// Stand-in for media3's TraceUtil: the trace level read before player events.
package common;

public final class Tracing {
    public static int level;

    private Tracing() {
    }
}

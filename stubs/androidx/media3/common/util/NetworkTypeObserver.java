// Stand-in for media3's NetworkTypeObserver: c() is the current network type.
package androidx.media3.common.util;

public class NetworkTypeObserver {
    public int networkType;

    public int c() {
        return networkType;
    }
}

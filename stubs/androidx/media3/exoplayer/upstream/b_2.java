// Stand-in for media3's bandwidth meter network type listener: keeps the last type.
package androidx.media3.exoplayer.upstream;

public class b_2 {
    public int lastNetworkType;

    public void a(int networkType) {
        lastNetworkType = networkType;
    }
}

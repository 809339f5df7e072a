// Stand-in for media3's MediaLoadData: plain.
package androidx.media3.exoplayer.source;

public class MediaLoadData {
}

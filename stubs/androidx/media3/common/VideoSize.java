// Stand-in for media3's VideoSize: plain.
package androidx.media3.common;

public final class VideoSize {
}

// Stand-in for media3's Format: plain.
package androidx.media3.common;

public class Format {
}

// Stand-in for media3's DecoderReuseEvaluation: plain.
package androidx.media3.exoplayer;

public class DecoderReuseEvaluation {
}

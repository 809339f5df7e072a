// Stand-in for media3's AudioRendererEventListener: keeps the last call; EventDispatcher holds the listener.
package androidx.media3.exoplayer.audio;

public class AudioRendererEventListener {
    public androidx.media3.common.Format lastFormat;
    public androidx.media3.exoplayer.DecoderReuseEvaluation lastEvaluation;

    /**
     * In media3 this is an interface method whose default does nothing, while this stub stores
     * both arguments.
     */
    public void onAudioInputFormatChanged(androidx.media3.common.Format format,
            androidx.media3.exoplayer.DecoderReuseEvaluation evaluation) {
        lastFormat = format;
        lastEvaluation = evaluation;
    }

    public String lastDecoderReleased;

    public void onAudioDecoderReleased(String decoderName) {
        lastDecoderReleased = decoderName;
    }

    public static final class EventDispatcher {
        public final AudioRendererEventListener b;

        public EventDispatcher(AudioRendererEventListener b) {
            this.b = b;
        }
    }
}

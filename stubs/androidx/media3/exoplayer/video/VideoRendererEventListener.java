// Stand-in for media3's VideoRendererEventListener: keeps the last call; EventDispatcher holds the listener.
package androidx.media3.exoplayer.video;

import androidx.media3.common.VideoSize;

/**
 * media3 defines this as an interface with empty default callbacks, while this stub class stores
 * each call's arguments in its last fields.
 */
public class VideoRendererEventListener {
    public androidx.media3.common.Format lastFormat;
    public androidx.media3.exoplayer.DecoderReuseEvaluation lastEvaluation;

    public void onVideoInputFormatChanged(androidx.media3.common.Format format,
            androidx.media3.exoplayer.DecoderReuseEvaluation evaluation) {
        lastFormat = format;
        lastEvaluation = evaluation;
    }

    public VideoSize lastVideoSize;
    public Exception lastCodecError;
    public String lastDecoderReleased;

    public void onVideoSizeChanged(VideoSize videoSize) {
        lastVideoSize = videoSize;
    }

    public void onVideoCodecError(Exception error) {
        lastCodecError = error;
    }

    public void onVideoDecoderReleased(String decoderName) {
        lastDecoderReleased = decoderName;
    }

    public static final class EventDispatcher {
        public final VideoRendererEventListener b;

        public EventDispatcher(VideoRendererEventListener b) {
            this.b = b;
        }
    }
}

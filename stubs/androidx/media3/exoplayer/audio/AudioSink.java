// Stand-in for media3's AudioSink: its Listener keeps the last track config.
package androidx.media3.exoplayer.audio;

public interface AudioSink {
    final class AudioTrackConfig {
    }

    class Listener {
        public AudioTrackConfig last;

        public void a(AudioTrackConfig config) {
            last = config;
        }
    }
}

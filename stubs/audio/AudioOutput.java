// Stand-in for media3's DefaultAudioSink release state shared by all audio track releases.
package audio;

import java.util.concurrent.ExecutorService;

public final class AudioOutput {
    public static final Object lock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioOutput() {
    }
}

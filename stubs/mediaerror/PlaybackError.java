// Stand-in for the media SDK's playback error: its message.
package mediaerror;

public class PlaybackError {
    public final String message;

    public PlaybackError(String message) {
        this.message = message;
    }
}

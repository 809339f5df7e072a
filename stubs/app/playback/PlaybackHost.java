// Stand-in for the media3 player that owns the analytics collector.
package app.playback;

public class PlaybackHost {
    public Object eventCollector;
}

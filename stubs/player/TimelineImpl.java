// Stand-in for media3's PlaylistTimeline: the child timelines and all their periods.
package player;

public class TimelineImpl extends Timeline {
    public final Timeline[] timelines;

    public TimelineImpl(Timeline... timelines) {
        this.timelines = timelines;
        for (Timeline timeline : timelines) {
            periodOffsetsUs.putAll(timeline.periodOffsetsUs);
        }
    }
}

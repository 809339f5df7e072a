// Stand-in for media3's Timeline.Period: filled by Timeline.getPeriod.
package player;

public final class Period {
    public Object uid;
    public long positionOffsetUs;
}

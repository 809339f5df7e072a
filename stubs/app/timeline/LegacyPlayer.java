// Stand-in for ExoPlayer 2's Player: the uid of the period it is on.
package app.timeline;

public class LegacyPlayer {
    public Object currentUid;
}

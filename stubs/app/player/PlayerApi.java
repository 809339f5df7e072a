// Stand-in for media3's Player: the uid of the period it is on.
package app.player;

public class PlayerApi {
    public Object currentUid;
}

// Stand-in for media3's internal player session: holds the player.
package app.dispatch;

import player.Holder;

public class Session {
    public final Holder holder;

    public Session(Holder holder) {
        this.holder = holder;
    }
}

// Stand-in for media3's analytics owner of an EventCollector.
package app.player;

import app.stats.EventCollector;

public class PlayerSession {
    public final EventCollector collector;

    public PlayerSession(EventCollector collector) {
        this.collector = collector;
    }
}

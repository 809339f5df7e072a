// Stand-in for media3's Timeline.Period.
package app.player;

public class PeriodHolder {
}

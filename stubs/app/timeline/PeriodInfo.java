// Stand-in for ExoPlayer 2's Timeline.Period.
package app.timeline;

public class PeriodInfo {
}

// Stand-in for media3's MediaPeriod: plain.
package player;

public class MediaPeriod {
}

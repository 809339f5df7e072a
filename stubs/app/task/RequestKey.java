// Stand-in for media3's MediaPeriodId as the analytics period queue holds it.
package app.task;

public class RequestKey {
}

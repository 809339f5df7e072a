// Stand-in for Google transport's schedule callback.
package app.common;

public class ScheduleCallback {
}

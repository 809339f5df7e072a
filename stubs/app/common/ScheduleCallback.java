// Stand-in for Google transport's schedule callback: told null on success, else the failure.
package app.common;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}

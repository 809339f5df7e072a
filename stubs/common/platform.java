// Stand-in for the game's native platform bridge (C++ side): keeps each message it is sent, in order.
package common;

import com.google.android.gms.tasks.Task;

import snapshot.SnapshotDataResult;
import snapshot.SnapshotResult;

public final class platform {
    private platform() {
    }

    public static void SendMessage2Cpp(String name, String payload) {
        NativeCalls.record("SendMessage2Cpp", name, payload);
    }

    public static void onSnapshotStatus(SnapshotResult result) {
        NativeCalls.record("onSnapshotStatus", result);
    }

    public static void onSnapshotResult(SnapshotResult result) {
        NativeCalls.record("onSnapshotResult", result);
    }

    public static void onSnapshotDataResult(SnapshotDataResult result) {
        NativeCalls.record("onSnapshotDataResult", result);
    }

    public static void onTaskComplete(Task task) {
        NativeCalls.record("onTaskComplete", task);
    }
}

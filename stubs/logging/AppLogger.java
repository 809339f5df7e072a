// Stand-in for Moloco's logger: writes to android.util.Log and keeps the reported throwables.
package logging;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLogger {
    public static final List<Throwable> reported = new CopyOnWriteArrayList<>();

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void report(Throwable throwable) {
        reported.add(throwable);
        Log.e("AppLogger", String.valueOf(throwable.getMessage()), throwable);
    }
}

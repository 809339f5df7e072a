// Stand-in for the media SDK's crash reporter: logs the throwable.
package crash;

import android.util.Log;

public final class ErrorLog {
    public static void report(Throwable throwable) {
        Log.e("ErrorLog", String.valueOf(throwable.getMessage()), throwable);
    }
}

// Stand-in for WorkManager's Logger: the shared instance.
package androidx.work;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger a() {
        return INSTANCE;
    }
}

// Stand-in for the support library's IResultReceiver transaction code.
package binder;

import android.os.IBinder;

public final class BinderConstants {
    public static final int transactionCode = IBinder.FIRST_CALL_TRANSACTION;

    private BinderConstants() {
    }
}

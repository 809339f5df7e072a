// Stand-in for the support library's IResultReceiver proxy: holds the remote binder.
package binder;

import android.os.IBinder;

public class BinderProxy implements BinderInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

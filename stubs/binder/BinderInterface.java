// Stand-in for the support library's IResultReceiver.
package binder;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}

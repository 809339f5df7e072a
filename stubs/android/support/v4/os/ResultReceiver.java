// Stand-in for the support library's ResultReceiver: its receiver interface.
package android.support.v4.os;

import binder.BinderInterface;

public class ResultReceiver {
    public BinderInterface b;
}

// Stand-in for BidMachine's Debugger: plain, keeps the context it was set up with.
package io.bidmachine;

import android.content.Context;

public class Debugger {
    public static Context context;

    public static void setup(Context context) {
        Debugger.context = context;
    }
}

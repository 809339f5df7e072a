// Stand-in for BidMachine's background warm-up task: plain, its work is the SDK's own.
package io.bidmachine;

import android.content.Context;

public class y0 implements Runnable {
    public final Context context;

    public y0(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
    }
}

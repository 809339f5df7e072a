// Stand-in for BidMachine's network initialisation task: plain, hands the context to the initialiser.
package io.bidmachine;

import android.content.Context;

public class y_2 implements Runnable {
    private final NetworkInit init;
    private final Context context;

    public y_2(NetworkInit init, Context context) {
        this.init = init;
        this.context = context;
    }

    @Override
    public void run() {
        init.context = context;
    }
}

// Stand-in for BidMachine's GAM ad object that loads itself: keeps the load state and call.
package app.gam;

import android.content.Context;

public class GamLoader {
    public int loadState;
    public Context context;
    public GamLoadCallback callback;

    public void startLoad(Context context, GamLoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}

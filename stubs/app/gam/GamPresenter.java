// Stand-in for BidMachine's GAM ad object that shows itself: keeps the show state and call.
package app.gam;

import android.app.Activity;

public class GamPresenter {
    public int showState;
    public Activity activity;
    public GamShowCallback callback;

    public void startShow(Activity activity, GamShowCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}

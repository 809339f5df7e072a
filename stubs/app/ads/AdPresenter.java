// Stand-in for BidMachine's internal ad object that shows itself: keeps the show state and call.
package app.ads;

import android.app.Activity;

public class AdPresenter {
    public int showState;
    public Activity activity;
    public AdShowCallback callback;

    public void show(Activity activity, AdShowCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}

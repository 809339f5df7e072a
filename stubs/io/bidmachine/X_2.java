// Stand-in for BidMachine's SDK core: the start-up parts the launch sequence touches.
package io.bidmachine;

import work.WorkHandler;

public class X_2 {
    public final PrefsObserver k = new PrefsObserver();
    public final NetworkInit n = new NetworkInit();
    public final StartupQueue y = new StartupQueue(new WorkHandler());
    public long x;
    public boolean initialized;

    public void c() {
        initialized = true;
    }
}

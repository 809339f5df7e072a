// Stand-in for BidMachine's GAM load callback: records a failure.
package app.gam;

public class GamLoadCallback {
    public boolean failed;

    public void onFailed() {
        failed = true;
    }
}

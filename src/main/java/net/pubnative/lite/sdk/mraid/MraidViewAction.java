/*
 * Binds an MRAIDView to an action code so one Runnable type can run any of ten view operations
 * later.
 */
package net.pubnative.lite.sdk.mraid;

public final class MraidViewAction implements Runnable {
    public MraidViewAction(MRAIDView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        // Codes 0 to 8 each select one operation, with 4 closing the view and 5 firing its state
        // change event; any other code, negatives included, falls to MRAIDView.i.
        switch (this.action) {
            case 0:
                MRAIDView.MRAIDWebViewClient.b(this.view);
                return;
            case 1:
                MRAIDView.d(this.view);
                return;
            case 2:
                MRAIDView.l(this.view);
                return;
            case 3:
                MRAIDView.c(this.view);
                return;
            case 4:
                this.view.close();
                return;
            case 5:
                this.view.fireStateChangeEvent();
                return;
            case 6:
                MRAIDView.b(this.view);
                return;
            case 7:
                MRAIDView.h(this.view);
                return;
            case 8:
                MRAIDView.f(this.view);
                return;
            default:
                MRAIDView.i(this.view);
                return;
        }
    }

    public final int action;
    public final MRAIDView view;
}

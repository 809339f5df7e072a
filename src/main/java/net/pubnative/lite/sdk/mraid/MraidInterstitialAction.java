/*
 * Runnable that casts its target to the type its action code expects and runs one static operation
 * on it.
 */
package net.pubnative.lite.sdk.mraid;

public final class MraidInterstitialAction implements Runnable {
    public MraidInterstitialAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes 0 and 1 need an MRAIDView.MRAIDWebViewClient target and every other code an
        // MRAIDInterstitial; a mismatched target throws ClassCastException only when run is
        // called.
        switch (this.action) {
            case 0:
                MRAIDView.MRAIDWebViewClient.c((MRAIDView.MRAIDWebViewClient) this.target);
                return;
            case 1:
                MRAIDView.MRAIDWebViewClient.a((MRAIDView.MRAIDWebViewClient) this.target);
                return;
            default:
                MRAIDInterstitial.l0((MRAIDInterstitial) this.target);
                return;
        }
    }

    public final int action;
    public final Object target;
}

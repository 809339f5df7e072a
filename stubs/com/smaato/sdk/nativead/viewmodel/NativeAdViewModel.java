// Stand-in for Smaato's NativeAdViewModel: plain, counts the calls.
package com.smaato.sdk.nativead.viewmodel;

public class NativeAdViewModel {
    public int calls;

    public void launchPrivacyUrl() {
        calls++;
    }
}

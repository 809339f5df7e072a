// Stand-in for GMS ads' AdManagerInterstitialAd: an InterstitialAd.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Concrete here, abstract in the SDK.
 */
public class AdManagerInterstitialAd extends InterstitialAd {
    public AdManagerInterstitialAd(ResponseInfo responseInfo) {
        super(responseInfo);
    }
}

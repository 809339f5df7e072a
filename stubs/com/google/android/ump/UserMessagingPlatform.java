// Stand-in for Google UMP's entry point: plain; a shown form is counted and dismissed at once, a required consent becomes obtained.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        if (consentInformation.consentStatus == ConsentInformation.REQUIRED) {
            showPrivacyOptionsForm(activity, listener);
        } else {
            listener.onConsentFormDismissed(null);
        }
    }

    /**
     * Unlike UMP, which displays a form, this counts the call, sets obtained and calls back at
     * once.
     */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        consentInformation.formsShown++;
        consentInformation.consentStatus = ConsentInformation.OBTAINED;
        listener.onConsentFormDismissed(null);
    }
}

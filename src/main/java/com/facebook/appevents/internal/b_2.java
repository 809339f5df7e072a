/*
 * End of a consent form step; kind 11 tells the native side whether ads may be requested now.
 */
package com.facebook.appevents.internal;

import com.facebook.appevents.a.AdJniHelper;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import gdpr.GdprHelper;

import utils.AppUtils;

public final class b_2 implements ConsentForm.OnConsentFormDismissedListener {
  private final int kind;

  public b_2(int kind) {
    this.kind = kind;
  }

  @Override
  public void onConsentFormDismissed(FormError error) {
    if (kind == 11) {
      if (error != null) {
        AppUtils.logInfo("GDPR consent error " + error.getErrorCode() + ": " + error.getMessage());
      }
      AdJniHelper.onConsentFinished(UserMessagingPlatform.getConsentInformation(GdprHelper.activity).canRequestAds());
    }
  }
}

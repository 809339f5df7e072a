/*
 * Consent info updated; kind 1 loads and shows the consent form if one is required, and the
 * callback hears when it is dismissed.
 */
package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
  private final ConsentManager manager;
  private final ConsentForm.OnConsentFormDismissedListener callback;
  private final int kind;

  public ConsentSuccessListener(ConsentManager manager, ConsentForm.OnConsentFormDismissedListener callback, int kind) {
    this.manager = manager;
    this.callback = callback;
    this.kind = kind;
  }

  @Override
  public void onConsentInfoUpdateSuccess() {
    if (kind == 1) {
      UserMessagingPlatform.loadAndShowConsentFormIfRequired(manager.activity, callback);
    }
  }
}

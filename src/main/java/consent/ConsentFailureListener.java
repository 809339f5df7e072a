/*
 * Consent info update failed; kind 1 ends the consent step with the error, so the callback still
 * hears of it. The request is not started again.
 */
package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
  private final ConsentForm.OnConsentFormDismissedListener callback;
  private final int kind;

  public ConsentFailureListener(ConsentManager manager, ConsentForm.OnConsentFormDismissedListener callback, int kind) {
    this.callback = callback;
    this.kind = kind;
  }

  @Override
  public void onConsentInfoUpdateFailure(FormError error) {
    if (kind == 1) {
      callback.onConsentFormDismissed(error);
    }
  }
}

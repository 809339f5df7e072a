/*
 * Consent state for the game activity: the consent service's information, the request parameters,
 * and whether the consent info update was already requested.
 */
package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
  public final Activity activity;
  public final ConsentInformation consentInformation;
  public final ConsentRequestParameters requestParameters = new ConsentRequestParameters.Builder().build();
  public boolean requestStarted;

  public ConsentManager(Activity activity) {
    this.activity = activity;
    consentInformation = UserMessagingPlatform.getConsentInformation(activity);
  }
}

/*
 * Consent flow state: the game activity and the consent manager nativeInitGDPRCMP creates. A
 * manual show opens the privacy options form.
 */
package gdpr;

import com.facebook.appevents.internal.b_2;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public final class GdprHelper {
  public static Cocos2dxActivity activity;
  public static ConsentManager consentManager;

  private GdprHelper() {
  }

  // Needs the consent manager, as the automatic show does.
  public static void manualShow() {
    if (consentManager != null) {
      UserMessagingPlatform.showPrivacyOptionsForm(consentManager.activity, new b_2(11));
    }
  }
}

/*
 * Holds the game activity and hands it on to the ads layer (AdUtils) and the consent flow
 * (GdprHelper); resume and release fan the activity's resume and destroy out to the ad adapters.
 * It also starts the asset pack manager that native code drives, and stops it on release.
 */
package game;

import com.facebook.appevents.a.AdUtils;

import gdpr.GdprHelper;

import org.cocos2dx.cpp.assetmgr.AssetMgr;
import org.cocos2dx.lib.Cocos2dxActivity;

public final class GameLifecycle {
  public static Cocos2dxActivity activity;
  public static AssetMgr assetMgr;

  private GameLifecycle() {
  }

  public static void setActivity(Cocos2dxActivity gameActivity) {
    activity = gameActivity;
    AdUtils.setActivity(gameActivity);
    GdprHelper.activity = gameActivity;
    assetMgr = new AssetMgr(gameActivity);
    assetMgr.onCreate();
  }

  public static void resume() {
    AdUtils.onResume();
  }

  // Lets a later activity register itself in its onCreateView.
  public static void release() {
    AdUtils.onDestroy();
    if (assetMgr != null) {
      assetMgr.onDestroy();
      assetMgr = null;
    }
    activity = null;
  }
}

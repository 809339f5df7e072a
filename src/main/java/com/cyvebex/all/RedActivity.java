/*
 * Game activity built on the Cocos2d-x base activity that forwards each Android lifecycle callback
 * to the ad, SDK and game-lifecycle helpers, and always calls the base class as well. onCreateView
 * stores this instance in CurrentActivity, and also in GameLifecycle if no activity is held there
 * yet. onWindowFocusChanged reads CurrentActivity.activity, so view creation must come first.
 * Fullscreen immersive flags are set when the view is created and set again whenever the window
 * regains focus. Every touch is reported to DetectTouchUtils before normal dispatch.
 */
package com.cyvebex.all;

import sdkconfig.SdkConfig;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.appevents.a.AdUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import common.platform;

import game.GameLifecycle;

import logging.DebugLog;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import activity.CurrentActivity;

public class RedActivity extends Cocos2dxActivity
{

  @Override
  public final void onActivityResult(final int requestCode, final int resultCode, final Intent data)
  {
    // The SDK delegate receives activity results only while SdkConfig.enabled is true; the base
    // class call below runs either way.
    if (SdkConfig.enabled)
    {
      DebugLog.log("onActivityResult");
      SdkConfig.delegate.onActivityResult(requestCode, resultCode, data);
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public final void onBackPressed()
  {
    // AdUtils gets the first chance to consume the back press; the default handling runs only when
    // AdUtils.onBackPressed returns false.
    if (!AdUtils.onBackPressed())
    {
      super.onBackPressed();
    }
  }

  @Override
  public final Cocos2dxGLSurfaceView onCreateView()
  {
    // Set before the base view is created so that onWindowFocusChanged, which dereferences
    // CurrentActivity.activity without a null check, finds this instance.
    CurrentActivity.activity = this;

    View decorView = this.getWindow().getDecorView();
    // ORs the immersive flags into the current ones rather than replacing them; with
    // IMMERSIVE_STICKY, bars shown by a swipe hide again on their own.
    decorView.setSystemUiVisibility(
        decorView.getSystemUiVisibility() |
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
            View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    // Keeps the first registered activity; a later instance never replaces one GameLifecycle
    // already holds.
    if (GameLifecycle.activity == null)
    {
      GameLifecycle.setActivity(this);
    }

    return super.onCreateView();
  }


  @Override
  public final void onDestroy()
  {
    super.onDestroy();

    // Runs after the base teardown, so GameLifecycle is released last.
    GameLifecycle.release();
  }

  @Override
  public final void onPause()
  {
    super.onPause();

    DebugLog.log("onPause");
    AdUtils.onPause();

    if (SdkConfig.enabled)
    {
      DebugLog.log("onPause");
    }

    // Sends a message to the native side on every pause, with an empty payload, whatever
    // SdkConfig.enabled holds.
    platform.SendMessage2Cpp("handSendRequest", "");
  }

  @Override
  public final void onResume()
  {
    super.onResume();

    GameLifecycle.resume();
  }

  @Override
  public final void onStart()
  {
    super.onStart();

    DebugLog.log("onStart");
    AdUtils.onStart();

  }

  @Override
  public final void onStop()
  {
    super.onStop();

    AdUtils.onStop();

    DebugLog.log("onStop");
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);

    // Flags are set again on focus gain because the system may clear them while another window has
    // focus.
    if (hasFocus)
    {
      View decorView = CurrentActivity.activity.getWindow().getDecorView();
      decorView.setSystemUiVisibility(
          decorView.getSystemUiVisibility() |
              View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
              View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
              View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
              View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
              View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent motionEvent)
  {
    // Every touch is reported under a fixed tag before dispatch; the base class's return value is
    // passed back, so reporting never consumes an event.
    DetectTouchUtils.activityOnTouch("org.coco2dx", motionEvent);
    return super.dispatchTouchEvent(motionEvent);
  }
}

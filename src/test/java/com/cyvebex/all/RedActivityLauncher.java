/*
 * Drives one RedActivity through a full Robolectric lifecycle with a focus change, a touch at (10,
 * 20) and a back press. It then prints the decor view's system UI flags, each touch
 * DetectTouchUtils recorded and each call NativeCalls recorded, for reading by eye rather than by
 * assertion.
 */
package com.cyvebex.all;

import android.view.MotionEvent;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import common.NativeCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the game under Robolectric, its host, and prints what reached the native side. */
@RunWith(RobolectricTestRunner.class)
public class RedActivityLauncher {
  @Test
  public void start() {
    ActivityController<RedActivity> host = Robolectric.buildActivity(RedActivity.class);
    host.create().start().resume().visible().windowFocusChanged(true);
    host.get().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
    host.get().onBackPressed();
    host.pause().stop().destroy();

    System.out.println("== RedActivity ran create, start, resume, focus, touch, back, pause, stop, destroy");
    // The flags are read after destroy, so they show what the last lifecycle step left on the
    // window.
    System.out.println("system UI flags: 0x" + Integer.toHexString(host.get().getWindow().getDecorView().getSystemUiVisibility()));
    for (Object[] touch : DetectTouchUtils.touches) {
      System.out.println("DetectTouchUtils <- " + touch[0] + " " + touch[1]);
    }
    for (String call : NativeCalls.all()) {
      System.out.println("native side <- " + call);
    }
  }
}

/*
 * Verifies RedActivity under Robolectric: after create through visible it sets immersive
 * full-screen flags, puts a Cocos2dxGLSurfaceView as the first content child and registers itself
 * in CurrentActivity, GameLifecycle, AdUtils and GdprHelper. The test then follows focus changes,
 * touch forwarding, activity-result forwarding, pause, a second activity, back and destroy. reset
 * clears the static holders that an earlier test could have set.
 */
package com.cyvebex.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import activity.CurrentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.facebook.appevents.a.AdUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import common.NativeCalls;
import game.GameLifecycle;
import gdpr.GdprHelper;
import java.util.Arrays;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import sdkconfig.SdkConfig;

@RunWith(RobolectricTestRunner.class)
public class RedActivityTest {
  /**
   * Only these six bits are compared through the mask, so other system UI bits the platform sets
   * do not fail the check.
   */
  private static final int FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
      | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
      | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

  @Before
  public void reset() {
    GameLifecycle.activity = null;
    CurrentActivity.activity = null;
    SdkConfig.enabled = false;
    SdkConfig.delegate.requestCode = 0;
    DetectTouchUtils.touches.clear();
    NativeCalls.clear();
  }

  @Test
  public void startRunsThroughTheLifecycle() {
    ActivityController<RedActivity> controller = Robolectric.buildActivity(RedActivity.class).create().start().resume().visible();
    RedActivity activity = controller.get();
    View decor = activity.getWindow().getDecorView();
    assertEquals(FLAGS, decor.getSystemUiVisibility() & FLAGS);
    assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
    assertSame(activity, CurrentActivity.activity);
    assertSame(activity, GameLifecycle.activity);
    assertSame(activity, AdUtils.activity);
    assertSame(activity, GdprHelper.activity);
    assertNotNull(GameLifecycle.assetMgr);

    // Clearing the flags and then losing focus leaves them at 0; only regaining focus sets them
    // again.
    decor.setSystemUiVisibility(0);
    controller.windowFocusChanged(false);
    assertEquals(0, decor.getSystemUiVisibility());
    controller.windowFocusChanged(true);
    assertEquals(FLAGS, decor.getSystemUiVisibility() & FLAGS);

    MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0);
    activity.dispatchTouchEvent(touch);
    assertEquals(1, DetectTouchUtils.touches.size());
    assertEquals("org.coco2dx", DetectTouchUtils.touches.get(0)[0]);
    assertSame(touch, DetectTouchUtils.touches.get(0)[1]);

    // With SdkConfig disabled the result does not reach the delegate; once enabled, both request
    // and result codes are passed on.
    activity.onActivityResult(1, 2, null);
    assertEquals(0, SdkConfig.delegate.requestCode);
    SdkConfig.enabled = true;
    activity.onActivityResult(3, 4, null);
    assertEquals(3, SdkConfig.delegate.requestCode);
    assertEquals(4, SdkConfig.delegate.resultCode);
    // Pausing is expected to send exactly one native message, handSendRequest with an empty
    // argument.
    controller.pause();
    assertEquals(Arrays.asList("SendMessage2Cpp[handSendRequest, ]"), NativeCalls.all());

    // A later activity becomes the current one but does not replace the held one.
    RedActivity second = Robolectric.buildActivity(RedActivity.class).create().get();
    assertSame(second, CurrentActivity.activity);
    assertSame(activity, GameLifecycle.activity);

    // No ad adapter takes the back press, so the activity handles it.
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    // GameLifecycle's activity and asset manager are cleared only when the held activity is
    // destroyed, even though a second activity was created in between.
    controller.stop().destroy();
    assertNull(GameLifecycle.activity);
    assertNull(GameLifecycle.assetMgr);
  }
}

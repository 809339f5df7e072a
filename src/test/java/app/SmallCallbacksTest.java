/*
 * Robolectric tests for small callbacks whose behaviour depends on an int kind. ActionRunnable
 * either runs its action at once, posts it to the main looper or hands it on. ComponentInitializer
 * builds a different object per kind from a HostContainer. ImageLabelView turns dp label sizes
 * into pixel layout params. ImageRequestContinuation resumes into its loader.
 */
package app;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import app.core.ComponentInitializer;
import app.core.HostContainer;
import app.core.ServiceBinder;
import app.ui.ImageLabelView;
import cache.PageCacheStore;
import image.loader.DefaultImageLoader;
import image.loader.ImageRequestContinuation;
import io.bidmachine.LabelData;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import runnable.dispatch.ActionRunnable;

@RunWith(RobolectricTestRunner.class)
public class SmallCallbacksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void actionRunnableRunsInlineOrHandsTheActionOn() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        CountDownLatch background = new CountDownLatch(2);
        // Kinds 3 and 4 run the action on the calling thread, so the count is 2 before any looper
        // work.
        new ActionRunnable(3, runs::incrementAndGet).run();
        new ActionRunnable(4, runs::incrementAndGet).run();
        assertEquals(2, runs.get());
        // Kind 2 posts to the main looper, so the count stays at 2 until idleMainLooper drains it.
        new ActionRunnable(2, runs::incrementAndGet).run();
        assertEquals(2, runs.get());
        ShadowLooper.idleMainLooper();
        assertEquals(3, runs.get());
        // Kinds 1 and 7 are only checked through a latch of two, awaited up to five seconds,
        // because they may finish on another thread.
        new ActionRunnable(1, () -> { background.countDown(); return null; }).run();
        new ActionRunnable(7, () -> { background.countDown(); return null; }).run();
        assertTrue(background.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void componentInitializerSuppliesByKind() {
        HostContainer owner = new HostContainer(context, "cfg");
        PageCacheStore store = (PageCacheStore) new ComponentInitializer(owner, 0).invoke();
        assertSame(context, store.context);
        assertEquals("cfg", store.config);

        // Kind 1 yields null while the frame container has no frame, and the frame's view id once
        // one is set.
        assertNull(new ComponentInitializer(owner, 1).invoke());
        FrameLayout frame = new FrameLayout(context);
        frame.setId(12);
        owner.frameContainer.frame = frame;
        assertEquals(12, new ComponentInitializer(owner, 1).invoke());

        // Kind 9 looks up the service registered under "system" and wraps it, together with the
        // owner, in a ServiceBinder.
        owner.services.put("system", "svc");
        ServiceBinder binder = (ServiceBinder) new ComponentInitializer(owner, 9).invoke();
        assertSame(owner, binder.owner);
        assertEquals("svc", binder.service);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void imageLabelViewSizesFromDpWithSideMargins() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Under xhdpi one dp is two pixels, so a 20x10 dp label gives 40x20 pixels. The arguments
        // 3 and 7 become the left and right margins only. The bitmap's own 4x4 size plays no part.
        ImageView view = new ImageLabelView(context, null, 0).createImageView(new LabelData(bitmap, 20, 10), 3, 7);
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) view.getLayoutParams();
        assertEquals("40x20 3,0,7,0", p.width + "x" + p.height + " " + p.leftMargin + "," + p.topMargin + ","
                + p.rightMargin + "," + p.bottomMargin);
        assertEquals(ImageView.ScaleType.FIT_CENTER, view.getScaleType());
    }

    @Test
    public void requestContinuationResumesIntoExecute() {
        DefaultImageLoader loader = new DefaultImageLoader();
        ImageRequestContinuation continuation = new ImageRequestContinuation(loader, null);
        // With label 2 the continuation returns its argument unchanged, records one resume on the
        // loader and leaves label at 2.
        continuation.label = 2;
        assertEquals("bitmap", continuation.invokeSuspend("bitmap"));
        assertEquals(1, loader.resumes);
        assertEquals(2, continuation.label);
    }
}

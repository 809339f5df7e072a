/*
 * Exercises DispatchTask, a runnable whose int kind selects one of many unrelated jobs. Kind 9
 * publishes playback-info updates on an Engine, and kind 10 loads ads through a waterfall. Kinds
 * 0, 1 and 28 send events around a pending media source, kinds 2 and 19 swap surface textures,
 * kinds 23 to 27 serve work-manager callbacks, and kinds -1 and 29 release an audio track. Helpers
 * build Timeline, Engine, InfoUpdate and AdLoader fixtures. Each task is run on the test thread
 * and the fields it wrote are read back. Background.executor is replaced by an inline executor
 * where ad loading goes through it.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.media.*;
import android.view.Surface;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.TransactionExecutor;
import androidx.work.ListenableWorker;
import androidx.work.impl.*;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;
import app.task.RequestKey;
import audio.AudioOutput;
import futures.WorkFuture;
import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall.Configuration.AdUnit;
import io.bidmachine.protobuf.Waterfall.Result.AdUnit.Status;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import player.*;
import tasks.EventTask;
import utils.Background;
import video.SurfaceOwner;
import waterfall.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * Builds a timeline whose only period uid maps to the given offset in microseconds.
     */
    private static Timeline timeline(Object uid, long offsetUs) {
        Timeline t = new Timeline();
        t.periodOffsetsUs.put(uid, offsetUs);
        return t;
    }

    /**
     * Creates an Engine holding one playlist item and the given count of unacknowledged
     * operations; kind 9 only publishes once that count reaches 0.
     */
    private static Engine engine(PlaybackState state, int pending) {
        Engine engine = new Engine(state);
        engine.pendingCount = pending;
        engine.playlistItems.add(new PlaylistItem());
        return engine;
    }

    /**
     * Every update carries discontinuity reason 4, which reappears at index 5 of
     * engine.lastUpdate.
     */
    private static InfoUpdate update(PlaybackState state, int acks, boolean discontinuity) {
        InfoUpdate u = new InfoUpdate(state);
        u.acknowledgedCount = acks;
        u.hasDiscontinuity = discontinuity;
        u.discontinuityReason = 4;
        return u;
    }

    @Test
    public void kind9AppliesOnlyAtZeroWithOffsetAndDropsUnmovedDiscontinuity() {
        Timeline child = timeline("p", 500_000L);
        PlaybackState start = new PlaybackState(new TimelineImpl(timeline("o", 0L)), new MediaPeriodId("o", -1), 0, 0);
        Engine engine = engine(start, 3);
        InfoUpdate first = update(start, 2, true);
        first.hasChangeReason = true;
        first.changeReason = 1;
        // The first update acknowledges 2 of 3 pending operations, so 1 remains and nothing is
        // published yet.
        new DispatchTask(9, engine, first).run();
        assertEquals(1, engine.pendingCount);
        assertNull(engine.lastUpdate);
        PlaybackState moved = new PlaybackState(new TimelineImpl(child), new MediaPeriodId("p", -1), 2_000_000L, 0);
        // This update brings the count to 0, so the task publishes. Index 4 is true although this
        // update sets no discontinuity, so the first update's discontinuity carried over. Index 6
        // is the 2,000,000 us position plus the child period's 500,000 us offset, giving
        // 2,500,000.
        new DispatchTask(9, engine, update(moved, 1, false)).run();
        assertEquals(Arrays.asList(moved, 1, 1, false, true, 4, 2_500_000L, -1, false), Arrays.asList(engine.lastUpdate));
        // The playlist item takes the new child timeline, and the pending discontinuity flag is
        // cleared.
        assertSame(child, engine.playlistItems.get(0).timeline);
        assertFalse(engine.pendingDiscontinuity);

        // Same period and position: dropped. An ad period takes the position as is.
        PlaybackState same = new PlaybackState(new TimelineImpl(child), new MediaPeriodId("p", -1), 7, 0);
        // For the dropped case, index 4 reads false and index 6 holds the sentinel
        // -9223372036854775807 rather than a position.
        Engine still = engine(new PlaybackState(new Timeline(), new MediaPeriodId("p", -1), 0, 7), 1);
        new DispatchTask(9, still, update(same, 1, true)).run();
        assertEquals(false, still.lastUpdate[4]);
        assertEquals(-9223372036854775807L, still.lastUpdate[6]);
        // Ad index 0 instead of -1 marks the ad period, so index 6 is 2,000,000 rather than
        // 2,500,000.
        PlaybackState ad = new PlaybackState(new TimelineImpl(child), new MediaPeriodId("p", 0), 2_000_000L, 0);
        Engine adEngine = engine(start, 1);
        new DispatchTask(9, adEngine, update(ad, 1, true)).run();
        assertEquals(2_000_000L, adEngine.lastUpdate[6]);
    }

    @Test
    public void kind9ResetsMaskingAndChecksPlaylistSize() {
        Engine engine = engine(new PlaybackState(timeline("o", 0L), new MediaPeriodId("o", -1), 0, 0), 1);
        engine.maskingWindowIndex = 2;
        engine.maskingPositionMs = 900L;
        // After this update is published, the masking window index is -1 and the masking position
        // is 0, whatever they held before.
        new DispatchTask(9, engine, update(new PlaybackState(new Timeline(), new MediaPeriodId("o", -1), 0, 0), 1, false)).run();
        assertEquals(-1, engine.maskingWindowIndex);
        assertEquals(0L, engine.maskingPositionMs);
        engine.pendingCount = 1;
        // A timeline with two children against an engine holding one playlist item makes the task
        // throw IllegalStateException.
        PlaybackState two = new PlaybackState(new TimelineImpl(timeline("a", 0L), timeline("b", 0L)), new MediaPeriodId("a", -1), 0, 0);
        assertThrows(IllegalStateException.class, () -> new DispatchTask(9, engine, update(two, 1, false)).run());
    }

    /**
     * Builds an interstitial loader on the application context that keeps at most 3 cached ads,
     * with a StepListener recording the last step reached.
     */
    private static AdLoader loader(String waterfallId) {
        AdLoader loader = new AdLoader();
        loader.adsFormat = AdsFormat.Interstitial;
        loader.context = RuntimeEnvironment.getApplication();
        loader.listener = new StepListener();
        loader.waterfallId = waterfallId;
        loader.maxCachedCount = 3;
        return loader;
    }

    @Test
    public void kind10SkipsAllWhenCacheIsFullAndBetter() {
        AdLoader loader = loader("w");
        List<app.ads.AdLoader> cached = new ArrayList<>();
        for (double price : new double[] {1.0, 1.5, 0.5}) {
            cached.add(new app.ads.AdLoader(new AdUnit("c", price)));
        }
        loader.cache.ads.put(AdsFormat.Interstitial, cached);
        AdUnit unit = new AdUnit("u", 1.2);
        AdUnit pending = new AdUnit("next", 3.0);
        loader.pendingUnits.add(pending);
        // The cache already holds 3 ads, the limit, and the 1.5 ad beats the 1.2 unit. The loader
        // stops at step 2 and records two results, the second being the pending unit with
        // STATUS_SKIPPED, even though its 3.0 price is above every cached ad.
        new DispatchTask(10, loader, unit).run();
        assertEquals(2, loader.listener.lastStep);
        assertEquals(2, loader.results.size());
        assertSame(pending, loader.results.get(1)[0]);
        assertEquals(Status.STATUS_SKIPPED, loader.results.get(1)[1]);
        assertTrue(loader.finished);
    }

    @Test
    public void kind10NullAdOrThrowSkipsUnitAndLoadsNext() {
        // Running Background work inline lets the whole chain of units finish inside run().
        Background.executor = Runnable::run;
        AdLoader loader = loader("w");
        RuntimeException boom = new RuntimeException("boom");
        loader.adFactory = new AdFactory() {
            @Override
            public app.ads.AdLoader create(Object request, Object params, AdsFormat format, AdUnit unit, DispatchCallback callback) {
                if (unit.price > 1) {
                    throw boom;
                }
                return null;
            }
        };
        loader.pendingUnits.add(new AdUnit("second", 2.0));
        // The 0.5 unit gets a null ad and records "Can't create InternalAd". The loader moves on
        // to the pending 2.0 unit, whose factory throws, and that exception becomes the cause of
        // the second error before the loader finishes at step 3.
        new DispatchTask(10, loader, new AdUnit("first", 0.5)).run();
        assertEquals(2, loader.results.size());
        assertEquals("Can't create InternalAd", ((adresult.AdError) loader.results.get(0)[3]).message);
        assertEquals(3, loader.listener.lastStep);
        assertSame(boom, ((adresult.AdError) loader.results.get(1)[3]).cause);
        assertTrue(loader.finished);
    }

    @Test
    public void kind10HandsAdToLoadAndAddsWaterfallIdsOnlyWhenSet() {
        Background.executor = Runnable::run;
        AdLoader loader = loader("w1");
        // With one cached ad under the limit of 3, the 1.2 unit is loaded even though the cached
        // ad is priced higher.
        loader.cache.ads.put(AdsFormat.Interstitial, new ArrayList<>(Arrays.asList(new app.ads.AdLoader(new AdUnit("c", 1.5)))));
        new DispatchTask(10, loader, new AdUnit("u", 1.2)).run();
        // A tracked entry holds the event type at index 0 and the created ad at index 2. The ad is
        // in load state 2 with an InternalAdListener that points back to this loader.
        app.ads.AdLoader ad = (app.ads.AdLoader) loader.tracked.get(0)[2];
        assertEquals("w1", ad.customParams.get("gam_waterfall_id"));
        assertEquals("u", ad.customParams.get("gam_ad_unit_id"));
        assertEquals(2, ad.loadState);
        assertSame(loader, ((InternalAdListener) ad.loadListener).loader);
        assertSame(loader.context, ad.loadContext);
        assertEquals(TrackEventType.AdUnitLoadStart, loader.tracked.get(0)[0]);
        assertTrue(loader.results.isEmpty());

        // With an empty waterfall id neither custom parameter is added, not even the ad unit id.
        loader.waterfallId = "";
        new DispatchTask(10, loader, new AdUnit("v", 1.2)).run();
        assertTrue(((app.ads.AdLoader) loader.tracked.get(1)[2]).customParams.isEmpty());
    }

    @Test
    public void kinds1And0And28SendEventsAroundPendingSource() {
        Engine engine = new Engine(null);
        Session session = new Session(new Holder(engine));
        RequestKey key = new RequestKey();
        engine.events.periodQueue.readingPeriod = key;
        MediaPeriod period = new MediaPeriod();
        // The constructor without a kind stores the period as the engine's pending source and
        // sends event 1017 carrying a command with code 3.
        new DispatchTask(session, period, null).run();
        assertSame(period, engine.pendingSource);
        assertEquals(1017, engine.events.sent.get(0)[1]);
        assertEquals(3, ((analytics.Command) engine.events.sent.get(0)[2]).code);
        ConditionVariable lock = new ConditionVariable();
        // Kind 28 keeps the pending source and sends event 1013 with a command coded 9.
        new DispatchTask(28, session, lock).run();
        assertSame(period, engine.pendingSource);
        assertEquals(1013, engine.events.sent.get(1)[1]);
        assertEquals(9, ((analytics.Command) engine.events.sent.get(1)[2]).code);
        // Kind 0 sends event 1020 whose task holds the given lock and an event time built from the
        // reading RequestKey, then clears the pending source.
        new DispatchTask(0, session, lock).run();
        EventTask task = (EventTask) engine.events.sent.get(2)[2];
        assertEquals(1020, engine.events.sent.get(2)[1]);
        assertSame(lock, task.lock);
        assertSame(key, ((AnalyticsCollector.EventTime) task.eventTime).period);
        assertNull(engine.pendingSource);

        // A reading period that is not a RequestKey throws before any event and leaves the source.
        engine.pendingSource = period;
        engine.events.periodQueue.readingPeriod = "other";
        assertThrows(ClassCastException.class, () -> new DispatchTask(0, session, lock).run());
        assertEquals(3, engine.events.sent.size());
        assertSame(period, engine.pendingSource);
    }

    @Test
    public void kinds2And19InstallNewSurfaceBeforeReleasingOld() {
        List<String> log = new ArrayList<>();
        SurfaceOwner owner = new SurfaceOwner();
        Engine engine = new Engine(null) {
            @Override
            public void setOutputSurface(Surface surface) {
                log.add("set");
                super.setOutputSurface(surface);
            }
        };
        owner.listeners.add(new Holder(engine));
        SurfaceTexture first = new SurfaceTexture(1);
        // On the first install there is no old texture, and the engine simply receives the owner's
        // new surface.
        new DispatchTask(2, owner, first).run();
        assertSame(first, owner.surfaceTexture);
        assertSame(owner.surface, engine.outputSurface);
        SurfaceTexture old = new SurfaceTexture(2) {
            @Override
            public void release() {
                log.add("release");
            }
        };
        owner.surfaceTexture = old;
        new DispatchTask(2, owner, new SurfaceTexture(3)).run();
        // The log shows the new surface reaching the engine before the old texture is released.
        assertEquals(Arrays.asList("set", "set", "release"), log);

        SphericalGLSurfaceView view = new SphericalGLSurfaceView();
        SphericalGLSurfaceView.VideoSurfaceListener listener = new SphericalGLSurfaceView.VideoSurfaceListener();
        view.b.add(listener);
        view.h = old;
        SurfaceTexture next = new SurfaceTexture(4);
        new DispatchTask(19, view, next).run();
        assertSame(next, view.h);
        assertSame(view.i, listener.last);
        // A fourth log entry means kind 19 also released the old texture that was in h, after
        // storing the new one and passing i to the listener.
        assertEquals(4, log.size());
    }

    @Test
    public void kind22SchedulesNextEvenWhenCommandThrows() {
        List<Runnable> handed = new ArrayList<>();
        // The wrapped executor here only appends to a list, so each handed task runs only when the
        // test calls it.
        TransactionExecutor executor = new TransactionExecutor(handed::add);
        executor.execute(() -> {
            throw new IllegalStateException();
        });
        executor.execute(() -> { });
        // Only one task is handed on at a time; the second waits until the first has run.
        assertEquals(1, handed.size());
        // Even though the first task throws, the queued second task is handed on before the
        // exception propagates.
        assertThrows(IllegalStateException.class, () -> handed.get(0).run());
        assertEquals(2, handed.size());
    }

    @Test
    public void workKinds23To27() throws Exception {
        Processor processor = new Processor();
        processor.j.add(new ExecutionListener());
        processor.j.add(new ExecutionListener());
        WorkGenerationalId id = new WorkGenerationalId("w", 0);
        // Kind 23 passes the same WorkGenerationalId to each listener added to the processor.
        new DispatchTask(23, processor, id).run();
        assertSame(id, processor.j.get(0).lastId);
        assertSame(id, processor.j.get(1).lastId);

        WorkerWrapper wrapper = new WorkerWrapper();
        WorkFuture<Object> kept = new WorkFuture<>();
        // Kind 24 leaves the future untouched while the wrapper's r is not cancelled. Once r is
        // cancelled, it cancels the future with an interrupt request.
        new DispatchTask(24, wrapper, kept).run();
        assertFalse(kept.isCancelled());
        wrapper.r.cancel(false);
        WorkFuture<Object> run = new WorkFuture<>();
        new DispatchTask(24, wrapper, run).run();
        assertTrue(run.isCancelled() && run.interruptRequested);

        ConstraintTracker<String> tracker = new ConstraintTracker<>();
        tracker.e = "met";
        List<ConstraintListener<String>> listeners = Arrays.asList(new ConstraintListener<>(), new ConstraintListener<>());
        // Kind 26 passes the tracker's current value to the listeners; only the second one is
        // checked here.
        new DispatchTask(26, listeners, tracker).run();
        assertEquals("met", listeners.get(1).last);

        WorkForegroundRunnable foreground = new WorkForegroundRunnable(new ListenableWorker());
        SettableFuture<Object> info = new SettableFuture<>();
        // While b is not cancelled, kind 27 fails the future with an IllegalStateException; once b
        // is cancelled, it cancels the future instead.
        new DispatchTask(27, foreground, info).run();
        ExecutionException e = assertThrows(ExecutionException.class, info::get);
        assertTrue(e.getCause() instanceof IllegalStateException);
        foreground.b.cancel(false);
        SettableFuture<Object> cancelled = new SettableFuture<>();
        new DispatchTask(27, foreground, cancelled).run();
        assertTrue(cancelled.isCancelled());
    }

    @Test
    public void defaultTearDownShutsExecutorWhenLastReleaseEnds() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        AudioOutput.releaseExecutor = executor;
        AudioOutput.pendingReleaseCount = 2;
        AudioTrack failing = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 1024, AudioTrack.MODE_STREAM) {
            @Override
            public void flush() {
                throw new IllegalStateException();
            }
        };
        ConditionVariable signal = new ConditionVariable();
        // Even when flush throws, the signal is opened and the pending release count drops from 2
        // to 1. With a release still counted, the executor stays up.
        assertThrows(IllegalStateException.class, () -> new DispatchTask(-1, failing, signal).run());
        assertTrue(signal.isOpen());
        assertEquals(1, AudioOutput.pendingReleaseCount);
        assertFalse(executor.isShutdown());
        // This second tear-down takes the count to 0, so the release executor is shut down and the
        // static field set to null.
        new DispatchTask(29, new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 1024, AudioTrack.MODE_STREAM), new ConditionVariable()).run();
        assertEquals(0, AudioOutput.pendingReleaseCount);
        assertTrue(executor.isShutdown());
        assertNull(AudioOutput.releaseExecutor);
    }
}

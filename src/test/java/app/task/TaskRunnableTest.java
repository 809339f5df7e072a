/*
 * Exercises TaskRunnable, whose int kind selects one of many jobs run with up to three objects.
 * Kinds 2 and 20 rebuild a queue tracker. A four-argument constructor schedules events through a
 * transport backend. Kind 17 removes a cached ad, and kinds 18, 19, 22 and 23 load and show ads
 * with failure reporting. Kind 1 checks a permission and posts the result, kind 15 syncs a
 * surface, kinds 21 and 24 to 27 forward media events, and kinds 28 and -1 handle work completion.
 * The run helper builds and runs a task in one call. state reads the tracker's head, selected,
 * current and timeline in that order.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Pair;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkSpec;
import app.ads.AdLoadListener;
import app.ads.AdLoader;
import app.ads.AdPresenter;
import app.ads.AdShowCallback;
import app.ads.AdShowListener;
import app.bridge.EventBridge;
import app.collect.QueueSource;
import app.common.ScheduleCallback;
import app.common.StatsCollector;
import app.common.SurfaceTask;
import app.delivery.BackendRegistry;
import app.delivery.DecoratingBackend;
import app.device.ResultCallback;
import app.errors.ErrorReporter;
import app.futures.ResultFuture;
import app.gam.AdCache;
import app.gam.CacheEntry;
import app.gam.GamLoadCallback;
import app.gam.GamLoader;
import app.gam.GamPresenter;
import app.gam.GamShowCallback;
import app.gam.GamShowListener;
import app.media.MediaItemId;
import app.player.PlayerImpl;
import app.player.PlayerSession;
import app.playback.LegacyPlayerImpl;
import app.playback.PlaybackHost;
import app.playback.PlaybackSession;
import app.queue.QueueTracker;
import app.scheduling.EventScheduler;
import app.stats.EventCollector;
import app.store.EventStore;
import app.transport.DeliveryContext;
import app.transport.EventRecord;
import app.version.MultiTypeHolder;
import com.google.common.collect.ImmutableList;
import io.bidmachine.AdsFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import waterfall.InternalAdListener;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private static final String AD_ID = "com.google.android.gms.permission.AD_ID";

    private static void run(Object first, Object second, Object third, int kind) {
        new TaskRunnable(first, second, third, kind).run();
    }

    private static ImmutableList<Object> items(Object... ids) {
        return ImmutableList.copyOf(ids);
    }

    private static List<Object> state(QueueTracker tracker) {
        return Arrays.asList(tracker.head, tracker.selected, tracker.current, tracker.timeline);
    }

    @Test
    public void queueRebuildKeepsOrResolvesCurrent() {
        StatsCollector collector = new StatsCollector();
        LegacyPlayerImpl player = new LegacyPlayerImpl();
        player.currentUid = "b";
        player.timeline = "timeline";
        collector.player = player;
        MediaItemId a = new MediaItemId("a");
        MediaItemId b = new MediaItemId("b");
        MediaItemId c = new MediaItemId("c");
        PlaybackSession session = new PlaybackSession(collector);
        QueueTracker tracker = collector.tracker;

        // Head becomes the first item, a, and selected becomes the given c. Current resolves to
        // the item whose id matches the player's uid, b. The timeline is copied from the player,
        // giving [a, c, b, timeline].
        run(session, new QueueSource(items(a, b)), c, 2);
        assertEquals(Arrays.asList(a, b), tracker.queue);
        assertEquals(Arrays.asList(a, c, b, "timeline"), state(tracker));

        // An empty list leaves head and selected, and the set current is kept.
        player.currentUid = "a";
        // Current stays b even though the player now reports uid a.
        run(session, new QueueSource(items()), null, 2);
        assertEquals(Arrays.asList(), tracker.queue);
        assertEquals(Arrays.asList(a, c, b, "timeline"), state(tracker));
    }

    @Test
    public void periodQueueRebuildChecksPlayerAndSelection() {
        EventCollector collector = new EventCollector();
        PlayerSession session = new PlayerSession(collector);
        PeriodId a = new PeriodId("a");
        PeriodId b = new PeriodId("b");
        QueueSource source = new QueueSource(items(a, b));
        QueueTracker tracker = collector.tracker;
        Object emptyQueue = tracker.queue;

        // With no player on the collector the task throws before touching the tracker, so the
        // queue is still the same object.
        assertThrows(NullPointerException.class, () -> run(session, source, a, 20));
        assertSame(emptyQueue, tracker.queue);

        PlayerImpl player = new PlayerImpl();
        player.currentUid = "b";
        player.timeline = "timeline";
        collector.player = player;
        // A null selection throws only after head has been written as a, leaving selected, current
        // and timeline null.
        assertThrows(NullPointerException.class, () -> run(session, source, null, 20));
        assertEquals(Arrays.asList(a, null, null, null), state(tracker));

        // With both a player and a selection, current resolves to b from the player's uid.
        run(session, source, a, 20);
        assertEquals(Arrays.asList(a, a, b, "timeline"), state(tracker));
    }

    @Test
    public void schedulingPersistsThroughBackendOrWarns() {
        List<String> warnings = new ArrayList<>();
        // The filter records each warning message and returns false, so records are captured
        // without being printed.
        EventScheduler.LOGGER.setFilter(record -> !warnings.add(record.getMessage()));
        try {
            BackendRegistry registry = new BackendRegistry();
            registry.backends.put("cct", new DecoratingBackend());
            registry.backends.put("plain", new Object());
            EventStore store = new EventStore();
            EventScheduler scheduler = new EventScheduler(registry, store);
            EventRecord event = new EventRecord(null);
            DeliveryContext context = new DeliveryContext("cct");

            List<Exception> outcomes = new ArrayList<>();
            ScheduleCallback callback = outcomes::add;
            // The registered DecoratingBackend stores the event under its delivery context,
            // wrapped so its source is the original record. The callback receives null for
            // success.
            new TaskRunnable(scheduler, context, callback, event).run();
            // An unknown backend name reports an exception to the callback and logs the same text
            // as a warning.
            new TaskRunnable(scheduler, new DeliveryContext("none"), callback, event).run();
            // With a null callback there is nothing to report to, so outcomes ends with three
            // entries from four runs.
            new TaskRunnable(scheduler, new DeliveryContext("plain"), null, event).run();
            new TaskRunnable(scheduler, new DeliveryContext("plain"), callback, event).run();

            assertNull(outcomes.get(0));
            assertEquals("Transport backend 'none' is not registered", outcomes.get(1).getMessage());
            // A backend that is a plain Object cannot be cast, and the ClassCastException is
            // handed to the callback.
            assertTrue(outcomes.get(2) instanceof ClassCastException);
            assertEquals(3, outcomes.size());

            // Only the DecoratingBackend run reached the store.
            assertEquals(1, store.entries.size());
            assertSame(context, store.entries.get(0).getKey());
            assertSame(event, store.entries.get(0).getValue().source);
            assertEquals("Transport backend 'none' is not registered", warnings.get(0));
            assertTrue(warnings.get(1).startsWith("Error scheduling event class java.lang.Object cannot be cast"));
        } finally {
            EventScheduler.LOGGER.setFilter(null);
        }
    }

    @Test
    public void cacheRemovalTakesIdAfterRun() {
        AdCache cache = new AdCache();
        Map<Object, Object> banners = new HashMap<>(Map.of("old", "x", "new", "y"));
        Map<Object, Object> unformatted = new HashMap<>(Map.of("z", "w"));
        cache.formatMaps.put(AdsFormat.Banner, banners);
        cache.formatMaps.put(null, unformatted);
        CacheEntry entry = new CacheEntry("old") {
            @Override
            public void run() {
                super.run();
                id = "new";
            }
        };

        // Kind 17 runs the entry before reading its id, so the key removed is "new" rather than
        // "old", and banners keeps only "old".
        run(cache, entry, AdsFormat.Banner, 17);
        // A null format is an ordinary key, so its map loses "z" and ends up empty.
        run(cache, new CacheEntry("z"), null, 17);
        // A format with no map is left absent rather than being given an empty one.
        run(cache, new CacheEntry("x"), AdsFormat.Interstitial, 17);

        assertEquals(1, entry.runs);
        assertEquals(Map.of("old", "x"), banners);
        assertTrue(unformatted.isEmpty());
        assertFalse(cache.formatMaps.containsKey(AdsFormat.Interstitial));
    }

    @Test
    public void adLoadAndShowSetStateFirstAndReportFailures() {
        Context context = RuntimeEnvironment.getApplication();
        RuntimeException boom = new RuntimeException("boom");

        GamLoadCallback loadCallback = new GamLoadCallback();
        GamLoader failingLoader = new GamLoader() {
            @Override
            public void startLoad(Context c, GamLoadCallback callback) {
                throw boom;
            }
        };
        // Load state 2 is written before startLoad runs, so it stays set when startLoad throws.
        // The failure goes both to the callback and to ErrorReporter.
        run(failingLoader, context, loadCallback, 18);
        assertEquals(2, failingLoader.loadState);
        assertTrue(loadCallback.failed);
        assertSame(boom, ErrorReporter.last);

        GamPresenter failingGam = new GamPresenter() {
            @Override
            public void startShow(Activity activity, GamShowCallback callback) {
                throw boom;
            }
        };
        GamShowListener gamListener = new GamShowListener();
        // Show sets state 4 first in the same way. The thrown exception becomes the cause of a
        // failure with a fixed message on the listener.
        run(failingGam, null, gamListener, 19);
        assertEquals(4, failingGam.showState);
        assertEquals("Exception showing InternalGAM object", gamListener.failure.message);
        assertSame(boom, gamListener.failure.cause);
        // Passing a plain GamShowCallback fails with ClassCastException, so kind 19 needs a
        // GamShowListener.
        assertThrows(ClassCastException.class, () -> run(failingGam, null, new GamShowCallback(), 19));

        // Kind 22 receives the listener that DispatchTask kind 10 creates.
        AdLoader failingAd = new AdLoader(null) {
            @Override
            public void load(Context c, AdLoadListener listener) {
                throw boom;
            }
        };
        InternalAdListener adListener = new InternalAdListener(null);
        // The InternalAd load path follows the same pattern: state 2 before load, then a failure
        // with its own fixed message.
        run(failingAd, context, adListener, 22);
        assertEquals(2, failingAd.loadState);
        assertEquals("Exception loading InternalAd object", adListener.failure.message);

        AdPresenter failingPresenter = new AdPresenter() {
            @Override
            public void show(Activity activity, AdShowCallback callback) {
                throw boom;
            }
        };
        AdShowListener showListener = new AdShowListener();
        // Kind 23 mirrors kind 19 for AdPresenter, with state 4 and its own message.
        run(failingPresenter, null, showListener, 23);
        assertEquals(4, failingPresenter.showState);
        assertEquals("Exception showing InternalAd object", showListener.failure.message);
    }

    @Test
    public void aaidCheckPostsResultOnMainThread() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(AD_ID);
        ResultCallback granted = new ResultCallback();
        ResultCallback missing = new ResultCallback();

        run(app, AD_ID, granted, 1);
        // A null permission name yields false rather than an exception.
        run(app, null, missing, 1);
        // A null callback does not make the task throw.
        run(app, AD_ID, null, 1);
        // Results are posted to the main looper, so no callback has a value until the looper is
        // idled.
        assertNull(granted.result);
        ShadowLooper.idleMainLooper();

        assertEquals(Boolean.TRUE, granted.result);
        assertEquals(Boolean.FALSE, missing.result);
    }

    @Test
    public void surfaceSyncNeedsRootSurfaceControl() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SurfaceView view = new SurfaceView(activity);
        MultiTypeHolder holder = new MultiTypeHolder(0);
        int[] runs = {0};
        SurfaceTask task = new SurfaceTask(() -> runs[0]++);

        // Before the view is attached to a window there is no root surface control, so no sync
        // group is stored and the task does not run.
        run(holder, view, task, 15);
        assertNull(holder.value);
        assertEquals(0, runs[0]);

        activity.setContentView(view);
        // Once the view is attached, a SurfaceSyncGroup is stored in the holder and the task runs
        // once.
        run(holder, view, task, 15);
        assertTrue(holder.value instanceof SurfaceSyncGroup);
        assertEquals(1, runs[0]);
    }

    @Test
    public void mediaEventsReachTheirListeners() {
        PeriodId period = new PeriodId("p");
        EventPayload payload = new EventPayload();
        EventCollector collector = new EventCollector();
        PlaybackHost host = new PlaybackHost();
        host.eventCollector = collector;
        // Kind 21 splits the pair into a window index and a period id and hands them, with the
        // payload, to the host's event collector. A null first element arrives as a null window
        // index.
        run(new EventBridge(host), new Pair<>(null, period), payload, 21);
        assertEquals(Arrays.asList(null, period, payload),
                Arrays.asList(collector.lastWindowIndex, collector.lastPeriodId, collector.lastPayload));

        Format format = new Format();
        DecoderReuseEvaluation evaluation = new DecoderReuseEvaluation();
        AudioRendererEventListener audio = new AudioRendererEventListener();
        // Kinds 24 and 27 pass the format to the dispatcher's listener, and for video the reuse
        // evaluation too; the audio run here passes a null evaluation.
        run(new AudioRendererEventListener.EventDispatcher(audio), format, null, 24);
        assertSame(format, audio.lastFormat);
        VideoRendererEventListener video = new VideoRendererEventListener();
        run(new VideoRendererEventListener.EventDispatcher(video), format, evaluation, 27);
        assertSame(evaluation, video.lastEvaluation);

        Exception error = new Exception();
        DrmSessionEventListener drm = new DrmSessionEventListener();
        // For DRM and media-source dispatchers, the window index and period id come from the
        // dispatcher. The listener is the first argument, and the error or load data the second.
        run(new DrmSessionEventListener.EventDispatcher(2, period), drm, error, 25);
        assertEquals(Arrays.asList(2, period, error), Arrays.asList(drm.lastWindowIndex, drm.lastPeriodId, drm.lastError));
        MediaLoadData data = new MediaLoadData();
        MediaSourceEventListener source = new MediaSourceEventListener();
        run(new MediaSourceEventListener.EventDispatcher(4, period), source, data, 26);
        assertEquals(4, source.lastWindowIndex);
        assertSame(data, source.lastLoadData);
    }

    @Test
    public void workCompletionNotifiesEveryListener() {
        Processor processor = new Processor();
        List<ExecutionListener> listeners = Arrays.asList(new ExecutionListener(), new ExecutionListener());
        processor.j.addAll(listeners);
        WorkerWrapper wrapper = new WorkerWrapper();
        wrapper.e = new WorkSpec("work", 2);
        processor.wrappers.put("work", wrapper);

        ResultFuture done = new ResultFuture();
        done.complete(false);
        // Kind 28 takes the finished future's false as the reschedule flag. It removes the map
        // entry holding this same wrapper. Every listener receives "work", 2 and false from the
        // WorkSpec and the future.
        run(processor, done, wrapper, 28);
        assertFalse(processor.wrappers.containsKey("work"));
        for (ExecutionListener listener : listeners) {
            assertEquals(Arrays.asList("work", 2, false),
                    Arrays.asList(listener.lastId.a, listener.lastId.b, listener.lastNeedsReschedule));
        }

        // Another wrapper under the id stays; a failed wait reports true.
        WorkerWrapper other = new WorkerWrapper();
        processor.wrappers.put("work", other);
        ResultFuture failed = new ResultFuture();
        failed.completeExceptionally(new Exception());
        // Run with kind -1, completion still reaches every listener. The wrapper's entry is not
        // removed because the map now holds another wrapper under that id.
        run(processor, failed, wrapper, -1);
        assertSame(other, processor.wrappers.get("work"));
        for (ExecutionListener listener : listeners) {
            assertTrue(listener.lastNeedsReschedule);
        }
    }
}

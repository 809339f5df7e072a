/*
 * Holds up to three arguments and a kind number, and performs the matching deferred action when
 * run() is called on whatever thread the Runnable is posted to. run() casts the stored arguments
 * to the types that kind expects, with no check beforehand, so a kind paired with arguments of
 * other types throws at the cast. Kinds cover queue-tracker rebuilds for two player stacks, media3
 * listener event forwarding, ad load and show starts that report their own failures, event
 * scheduling onto a backend store, and cache removal. They also cover surface synchronisation, and
 * any kind outside 0–27 falls to WorkManager completion handling.
 */
package app.task

import app.queue.QueueTracker

import app.player.PeriodHolder
import app.player.PlayerApi
import app.player.PlayerImpl
import app.player.PlayerSession

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Pair
import android.view.AttachedSurfaceControl
import android.view.SurfaceView
import android.view.ViewGroup
import android.window.SurfaceSyncGroup

import androidx.media3.common.Format
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.work.Logger
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpecKt

import app.ads.AdLoadListener
import app.ads.AdLoader
import app.ads.AdPresenter
import app.ads.AdShowCallback
import app.ads.AdShowListener
import app.bridge.EventBridge
import app.callback.CallbackAction
import app.callback.CallbackFunction
import app.collect.QueueSource
import app.common.ScheduleCallback
import app.common.StatsCollector
import app.common.SurfaceTask
import app.delivery.DecoratingBackend
import app.device.CallbackTask
import app.device.DeviceChecks
import app.device.MainThread
import app.device.ResultCallback
import app.errors.ErrorReporter
import app.futures.ResultFuture
import app.gam.AdCache
import app.gam.CacheEntry
import app.gam.GamLoadCallback
import app.gam.GamLoader
import app.gam.GamPresenter
import app.gam.GamShowCallback
import app.gam.GamShowListener
import app.jobs.PersistTask
import app.media.MediaItemId
import app.playback.LegacyPlayerImpl
import app.playback.PlaybackHost
import app.playback.PlaybackSession
import app.reporting.AdFailure
import app.scheduling.EventScheduler
import app.stats.EventCollector
import app.store.EventStore
import app.timeline.LegacyPlayer
import app.timeline.PeriodInfo
import app.transport.DeliveryContext
import app.transport.EventRecord
import app.version.MultiTypeHolder

import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.A2_2
import com.inmobi.media.Ab
import com.inmobi.media.Bf
import com.inmobi.media.D8_2
import com.inmobi.media.Fa
import com.inmobi.media.J8_2
import com.inmobi.media.Pd
import com.inmobi.media.S0
import com.inmobi.media.Td
import com.inmobi.media.a7_2
import com.inmobi.media.ec
import com.inmobi.media.l2_2
import com.inmobi.media.m6_2
import com.inmobi.media.pf
import com.inmobi.media.r2_2
import com.inmobi.media.v6_2
import com.inmobi.media.we
import com.inmobi.media.za_2
import com.inmobi.media.ze
import com.inmobi.unifiedId.InMobiUnifiedIdInterface

import com.google.common.collect.ImmutableList

import io.bidmachine.AdsFormat

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

import org.json.JSONObject

// Runs one of several deferred actions, chosen by kind, on the three stored arguments.
class TaskRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Runnable {

    // Schedules delivery of an event; the callback is told whether scheduling worked.
    constructor(
        scheduler: EventScheduler?,
        context: DeliveryContext?,
        callback: ScheduleCallback?,
        event: EventRecord?
    ) : this(scheduler, context, event, 16) {
        this.callback = callback
    }

    private var callback: ScheduleCallback? = null

    /**
     * Runs the entry first and reads its id afterwards, so the id removed is the one present after
     * run(). The removal happens while holding the cache's lock, so the map lookup and the removal
     * form one step for all code that takes that lock.
     */
    private fun removeCachedAd() {
        val adCache = first as AdCache
        val key = second as CacheEntry
        val adType = third as AdsFormat?
        key.run()
        val adId = key.id
        synchronized(adCache.lock) {
            // adType may be null and is still used as the key. If no map is stored under it,
            // nothing is removed.
            val adTypeCache = adCache.formatMaps[adType] as MutableMap<Any?, Any?>?
            adTypeCache?.remove(adId)
        }
    }


    /**
     * Each branch returns right after its action, so exactly one action runs per call.
     */
    override fun run() {

        when (kind) {
            0 -> {
                // The index and period id are read from the dispatcher when the task runs, not
                // when it was built, and the payload may be null.
                val dispatcher = first as IndexedDispatcher
                val listener = second as IndexedEventListener
                val payload = third as EventPayload?
                listener.onEvent(dispatcher.index, dispatcher.periodId, payload)
                return
            }

            1 -> {
                // The check result is wrapped with the callback, which may be null, in a
                // CallbackTask of kind 0 and handed to MainThread.post, so the callback is not
                // called on this thread.
                val context = first as Context
                val key = second as String?
                val resultCallback = third as ResultCallback?
                val supported: Boolean =
                    DeviceChecks.isSupported(context, com.tiktok.appevents.p_2.z(key))

                MainThread.post(
                    CallbackTask(
                        0, resultCallback, supported
                    )
                )
                return
            }

            2 -> {
                // Rebuilds the collector's tracker from the source items. The queue is replaced
                // with a copy, head and selected are set only for a non-empty list, and current is
                // resolved only if still unset. The tracker is then updated with the player's
                // current timeline. For example, items [a, b] with third c give queue [a, b], head
                // a and selected c.
                val session = first as PlaybackSession
                val source = second as QueueSource
                val selected = third as MediaItemId?
                val collector: StatsCollector = session.collector
                val items: ImmutableList<Any> = source.items()
                val tracker: QueueTracker = collector.tracker
                // The collector's player must already be set; a null throws here, before the
                // tracker is changed.
                val player: LegacyPlayer = collector.player!!
                tracker.queue = ImmutableList.copyOf(items)
                if (!items.isEmpty()) {
                    tracker.head = items.get(0) as MediaItemId?
                    tracker.selected = selected!!
                }
                // An existing current entry is kept across the queue change. Only a null one is
                // resolved from the player, the new queue, the head and the stored period.
                if ((tracker.current as MediaItemId?) == null) {
                    tracker.current = QueueTracker.resolveCurrent(
                        player,
                        tracker.queue as ImmutableList<*>?,
                        tracker.head as MediaItemId?, tracker.period as PeriodInfo?
                    )
                }
                // The player must be a LegacyPlayerImpl for this cast to succeed.
                tracker.update((player as LegacyPlayerImpl).currentTimeline())
                return
            }

            // Kinds 3 to 14 each pass the three arguments, in stored order, to one static method.
            // The casts are to nullable types, so null arguments reach the method unchanged.
            3 -> {
                A2_2.a(
                    first as A2_2?,
                    second as ViewGroup?, third as Bf?
                )
                return
            }

            4 -> {
                Ab.a(
                    first as Ab?,
                    second as a7_2?, third as JSONObject?
                )
                return
            }

            5 -> {
                D8_2.a(
                    first as D8_2?,
                    second as J8_2?,
                    third as ViewGroup?
                )
                return
            }

            6 -> {
                Fa.a(
                    first as CallbackFunction?,
                    second as Fa?, third as za_2?
                )
                return
            }

            7 -> {
                Pd.c(
                    first as String?,
                    second as Map<*, *>?, third as Td?
                )
                return
            }

            8 -> {
                S0.a(
                    first as S0?,
                    second as CallbackAction?, third as CallbackFunction?
                )
                return
            }

            9 -> {
                m6_2.a(
                    first as m6_2?,
                    second as ec?, third as Context?
                )
                return
            }

            10 -> {
                pf.a(
                    first as AdConfig.WebAssetCacheConfig?,
                    second as pf?, third as Context?
                )
                return
            }

            11 -> {
                r2_2.a(
                    first as l2_2?,
                    second as r2_2?, third as Handler?
                )
                return
            }

            12 -> {
                v6_2.a(
                    first as ec?,
                    second as v6_2?, third as String?
                )
                return
            }

            13 -> {
                we.a(
                    first as S0?,
                    second as we?, third as InMobiAdRequestStatus?
                )
                return
            }

            14 -> {
                ze.b(
                    first as InMobiUnifiedIdInterface?,
                    second as JSONObject?, third as Error?
                )
                return
            }

            15 -> {
                // Nothing at all happens unless the view has a root surface control. Then the
                // SurfaceSyncGroup obtained here is stored in the holder's value and the root is
                // added to it. The surface task runs next, and the root is passed on in the final
                // call.
                val surfaceControlTokenHolder = first as MultiTypeHolder
                val surfaceView = second as SurfaceView
                val setVideoSurfaceRunnable = third as SurfaceTask
                val rootSurfaceControl: AttachedSurfaceControl? = surfaceView.rootSurfaceControl
                if (rootSurfaceControl != null) {
                    val syncGroup: SurfaceSyncGroup = androidx.media3.datasource.a_2.p()
                    surfaceControlTokenHolder.value = syncGroup
                    // If adding the root to the group fails, checkState throws and the surface
                    // task never runs.
                    Assertions.checkState(syncGroup.add(rootSurfaceControl, androidx.media3.ui.j()))
                    // Runs only after the root has been added to the group and before the final
                    // call on the root.
                    setVideoSurfaceRunnable.run()
                    androidx.media3.exoplayer.analytics.k.x(
                        rootSurfaceControl,
                        androidx.media3.exoplayer.mediacodec.d_2.f()
                    )
                }
                return
            }

            16 -> {
                // Looks up the backend registered under the delivery context's backend name. A
                // found backend decorates the event, and a PersistTask of kind 1 is handed to the
                // store's runCritical. A missing backend produces a warning. The callback, if any,
                // gets null on success and the exception on failure.
                val scheduler = first as EventScheduler
                val event = second as DeliveryContext
                val transportName = event.backendName
                val transport = third as EventRecord?
                try {
                    val backend = scheduler.registry.lookup(transportName)
                    if (backend == null) {
                        val exception =
                            "Transport backend '$transportName' is not registered"
                        EventScheduler.LOGGER.warning(exception)
                        callback?.onSchedule(IllegalArgumentException(exception))
                    } else {
                        // The backend must be a DecoratingBackend; any other type makes this cast
                        // throw, which lands in the catch.
                        val transportContext = (backend as DecoratingBackend).decorate(transport)
                        val sink = scheduler.store
                        val action = PersistTask(scheduler, event, transportContext, 1)
                        (sink as EventStore).runCritical(action)
                        callback?.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // The log line carries only the message, which reads as null for exceptions
                    // without one.
                    val exception = e.message
                    EventScheduler.LOGGER.warning(
                        "Error scheduling event $exception"
                    )
                    callback?.onSchedule(e)
                }
                return
            }

            17 -> {
                removeCachedAd()
                return
            }

            18 -> {
                // loadState is set to 2 before startLoad, so it stays 2 even when startLoad
                // throws. Any Throwable is reported and the callback's onFailed is called.
                val loader = first as GamLoader
                val context = second as Context?
                val loadCallback = third as GamLoadCallback
                try {
                    loader.loadState = 2
                    loader.startLoad(context, loadCallback)
                } catch (th: Throwable) {
                    ErrorReporter.report(th)
                    AdFailure.create("Exception loading InternalGAM object", th)
                    loadCallback.onFailed()
                }
                return
            }

            19 -> {
                // showState is set to 4 before startShow. On a Throwable the failure is reported
                // and passed to the callback, which must then be a GamShowListener or the cast
                // throws inside the catch.
                val presenter = first as GamPresenter
                val activity = second as Activity?
                val showCallback = third as GamShowCallback?
                try {
                    presenter.showState = 4
                    presenter.startShow(activity, showCallback)
                } catch (th: Throwable) {
                    ErrorReporter.report(th)
                    val e = AdFailure.create("Exception showing InternalGAM object", th)
                    (showCallback as GamShowListener).onShowFailure(e)
                }
                return
            }

            20 -> {
                // Performs the same rebuild as kind 2 for the PlayerSession stack, working with
                // PeriodId entries and resolveCurrentId. It ends with refresh on the PlayerImpl
                // timeline.
                val playerSession = first as PlayerSession
                val source = second as QueueSource
                val selected = third as PeriodId?
                val collector: EventCollector = playerSession.collector
                val items: ImmutableList<Any> = source.items()
                val tracker: QueueTracker = collector.tracker
                // The player must already be set; a null throws before the tracker is changed.
                val player: PlayerApi = collector.player!!
                tracker.queue = ImmutableList.copyOf(items)
                if (!items.isEmpty()) {
                    // third may be null only for an empty item list; otherwise this throws after
                    // queue and head were replaced.
                    tracker.head = items.get(0) as PeriodId?
                    tracker.selected = selected!!
                }
                if ((tracker.current as PeriodId?) == null) {
                    tracker.current = QueueTracker.resolveCurrentId(
                        player,
                        tracker.queue as ImmutableList<*>?,
                        tracker.head as PeriodId?, tracker.period as PeriodHolder?
                    )
                }
                // The player must be a PlayerImpl for this cast to succeed.
                tracker.refresh((player as PlayerImpl).timeline())
                return
            }

            21 -> {
                // The pair's first item is taken as the window index and its second as the period
                // id, and both may be null. The bridge's owner must be a PlaybackHost whose
                // collector is an EventCollector.
                val bridge = first as EventBridge
                val pair = second as Pair<*, *>
                val payload = third as EventPayload?
                ((bridge.owner as PlaybackHost).eventCollector as EventCollector).onEvent(
                    pair.first as Int?,
                    pair.second as PeriodId?, payload
                )
                return
            }

            22 -> {
                // Works like kind 18, but a failure goes to onLoadFailed together with the loader
                // itself and the AdFailure built from the Throwable.
                val loader = first as AdLoader
                val context = second as Context?
                val listener = third as AdLoadListener
                try {
                    loader.loadState = 2
                    loader.load(context, listener)
                } catch (th: Throwable) {
                    ErrorReporter.report(th)
                    listener.onLoadFailed(loader, AdFailure.create("Exception loading InternalAd object", th))
                }
                return
            }

            23 -> {
                // Works like kind 19 for AdPresenter. On a Throwable, the callback must be an
                // AdShowListener to receive onShowFailed.
                val presenter = first as AdPresenter
                val activity = second as Activity?
                val showCallback = third as AdShowCallback?
                try {
                    presenter.showState = 4
                    presenter.show(activity, showCallback)
                } catch (th: Throwable) {
                    ErrorReporter.report(th)
                    val e = AdFailure.create("Exception showing InternalAd object", th)
                    (showCallback as AdShowListener).onShowFailed(e)
                }
                return
            }

            24 -> {
                // Forwards the new audio input format and the reuse evaluation, which may be null,
                // to onAudioInputFormatChanged on the dispatcher's b.
                val eventDispatcher = first as AudioRendererEventListener.EventDispatcher
                val format = second as Format
                val evaluation = third as DecoderReuseEvaluation?
                Util.a
                eventDispatcher.b.onAudioInputFormatChanged(
                    format,
                    evaluation
                )

                return
            }

            25 -> {
                // The window index and media period id are read from the dispatcher when the task
                // runs, and are passed along with the stored exception.
                val eventDispatcher = first as DrmSessionEventListener.EventDispatcher
                val drmSessionEventListener = second as DrmSessionEventListener
                val exception = third as Exception
                drmSessionEventListener.onDrmSessionManagerError(
                    eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, exception
                )

                return
            }

            26 -> {
                // Passes the dispatcher's window index and media period id, read when the task
                // runs, together with the load data to x on the listener.
                val eventDispatcher = first as MediaSourceEventListener.EventDispatcher
                val mediaSourceEventListener = second as MediaSourceEventListener
                val mediaLoadData = third as MediaLoadData
                mediaSourceEventListener.x(
                    eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, mediaLoadData
                )
                return
            }

            27 -> {
                // Video counterpart of kind 24, calling onVideoInputFormatChanged with the format
                // and the evaluation, which may be null.
                val eventDispatcher = first as VideoRendererEventListener.EventDispatcher
                val format = second as Format
                val evaluation = third as DecoderReuseEvaluation?
                Util.a
                eventDispatcher.b.onVideoInputFormatChanged(
                    format,
                    evaluation
                )

                return
            }

            else -> {
                // Handles every kind not listed above. It waits for the worker's result, then
                // works under the processor's lock k. It calls c for the work spec id only when e
                // returns this same wrapper, and finally notifies every listener in j.
                val processor = first as Processor
                val future = second as ResultFuture
                val workerWrapper = third as WorkerWrapper
                Processor.l
                // A failed or interrupted wait leaves the result at true.
                var needsReschedule = true
                try {
                    // get() blocks this thread until the future completes.
                    needsReschedule = (future as Future<Boolean>).get()
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                synchronized(processor.k) {
                    // The generational id is derived from the wrapper's e and supplies both the
                    // spec id used for the lookup and the value sent to listeners.
                    val workGenerationalId: WorkGenerationalId = WorkSpecKt.a(workerWrapper.e)
                    val workSpecId = workGenerationalId.a
                    val current = processor.e(workSpecId)
                    // When e returns a different wrapper or null, c is skipped, so another wrapper
                    // stored under the same id is left in place.
                    if (current == workerWrapper) {
                        processor.c(workSpecId)
                    }
                    Logger.a()
                    Processor.l
                    // Listeners are called while k is still held, each receiving the generational
                    // id and the result, whether or not c was called.
                    for (executionListener in processor.j) {
                        (executionListener as ExecutionListener).onExecuted(workGenerationalId, needsReschedule)
                    }
                }
                return
            }
        }
    }
}

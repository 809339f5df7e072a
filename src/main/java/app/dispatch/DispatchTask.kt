/*
 * Runs one of many small deferred actions on an untyped target with an untyped argument, and an
 * integer kind chooses the action. This lets one Runnable class be handed to any executor for
 * player events, surface swaps, ad waterfall steps, work scheduling callbacks and audio track
 * release. The constructor only stores the three fields. run() switches on kind, casts target and
 * argument to the types that branch expects, and either acts inline or calls a private helper. If
 * kind is paired with the wrong types, the cast throws ClassCastException when the task runs. Any
 * kind without its own branch, including negative values and values above 28, falls through to
 * tearDown.
 */
package app.dispatch

import app.task.RequestKey
import app.task.TaskRunnable

import common.Tracing

import relay.Relay

import messages.Message

import player.Holder
import player.Engine
import player.MediaPeriod
import player.TimelineImpl
import player.InfoUpdate
import player.PlaylistItem

import analytics.Command

import tasks.EventTask

import video.SurfaceOwner

import pipeline.Stage

import payload.Payload

import consumers.ValueConsumer

import adview.AdContainer

import adresult.AdResult
import adresult.AdError

import waterfall.AdLoader
import waterfall.AdTask
import waterfall.InternalAdListener
import waterfall.LoaderTask

import errors.AdErrors

import utils.Background
import utils.SafeCalls

import futures.WorkFuture

import audio.AudioOutput

import evaluation.Callback

import io.bidmachine.TrackEventType
import io.bidmachine.protobuf.Waterfall

import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Future

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Surface

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.ConditionVariable
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture

import com.unity3d.services.store.core.api.Store

/**
 * A runnable whose [kind] selects which operation to perform on [target] with [argument].
 */
class DispatchTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Builds a kind-1 task with the session as target and the media period as argument.
     */
    constructor(session: Session?, mediaPeriod: MediaPeriod?, callback: Callback?) : this(1, session, mediaPeriod)

    override fun run() {
        when (kind) {
            0 -> completeRequest()
            // Kind 1 stores the media period as the engine's pending source and then sends a
            // command event stamped with the reading event time.
            1 -> {
                val session = target as Session
                val mediaPeriod = argument as MediaPeriod?
                val holder = session.holder
                val level = Tracing.level
                val engine = holder.engine
                // completeRequest (kind 0) resets this field to null, so kinds 1 and 0 form a
                // set-then-clear pair on the same engine.
                engine.pendingSource = mediaPeriod
                val events = engine.events
                events.send(events.readingEventTime(), 1017, Command(3))
            }
            2 -> swapSurface()
            3 -> Store.a(target as Int?, argument as String?)
            4 -> (target as Stage).process(argument as Payload?)
            5 -> (target as ValueConsumer).accept(argument)
            6 -> (target as Relay).onReceived(argument as Message?)
            7 -> {
                // Kinds 7 and 8 forward a result or an error to the container's listener. Nothing
                // happens when the container has no listener.
                val container = target as AdContainer
                val result = argument as AdResult?
                container.listener?.onResult(container, result)
            }
            8 -> {
                val container = target as AdContainer
                val error = argument as AdError?
                container.listener?.onFailure(container, error)
            }
            9 -> {
                val engine = target as Engine
                val update = argument as InfoUpdate
                // Each update acknowledges some pending operations, and playback info is applied
                // only when the count reaches zero. For example, with 3 pending, an update
                // acknowledging 2 leaves 1 and only stores reasons; a later update acknowledging 1
                // reaches 0 and applies the state.
                engine.pendingCount -= update.acknowledgedCount
                val remaining = engine.pendingCount
                // Discontinuity and change reasons from intermediate updates are saved on the
                // engine, so the latest one is what gets applied when the count reaches zero.
                if (update.hasDiscontinuity) {
                    engine.pendingDiscontinuityReason = update.discontinuityReason
                    engine.pendingDiscontinuity = true
                }
                if (update.hasChangeReason) {
                    engine.pendingChangeReason = update.changeReason
                }
                if (remaining == 0) {
                    val timeline = update.state.timeline
                    // When the timeline changes from non-empty to empty, the masking window index
                    // is reset to -1 and the masking position to 0.
                    if (!engine.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        engine.maskingWindowIndex = -1
                        engine.maskingPositionMs = 0L
                    }
                    // Each child timeline is copied onto the playlist item at the same index. The
                    // sizes are checked to match before the copy.
                    if (!timeline.isEmpty()) {
                        val timelines = Arrays.asList(*(timeline as TimelineImpl).timelines)
                        Assertions.checkState(timelines.size == engine.playlistItems.size)
                        for (index in 0 until timelines.size) {
                            (engine.playlistItems[index] as PlaylistItem).timeline = timelines[index]
                        }
                    }
                    // -9223372036854775807 is Long.MIN_VALUE + 1. It is passed on unchanged
                    // whenever no discontinuity position is computed.
                    var discontinuity = true
                    var positionUs = -9223372036854775807L
                    // A pending discontinuity is dropped when both the period id and the requested
                    // position equal the current playback state. It is reported only when
                    // something actually moved.
                    if (engine.pendingDiscontinuity) {
                        if (update.state.periodId.equals(engine.playbackState.periodId) &&
                            update.state.requestedPositionUs == engine.playbackState.startPositionUs
                        ) {
                            discontinuity = false
                        }
                        if (discontinuity) {
                            // For a content period in a non-empty timeline, getPeriod fills the
                            // engine's reused period object and its positionOffsetUs is added to
                            // the requested position. For example, requested 2,000,000 with offset
                            // 500,000 gives 2,500,000. Ad periods and empty timelines use the
                            // requested position as is.
                            if (!timeline.isEmpty() && !update.state.periodId.isAd()) {
                                val state = update.state
                                val periodId = state.periodId
                                val requestedPositionUs = state.requestedPositionUs
                                val uid = periodId.uid
                                val period = engine.period
                                timeline.getPeriod(uid, period)
                                positionUs = requestedPositionUs + period.positionOffsetUs
                            } else {
                                positionUs = update.state.requestedPositionUs
                            }
                        }
                    } else {
                        discontinuity = false
                    }
                    // The flag is cleared whether or not a discontinuity was reported, so the next
                    // batch of updates starts fresh.
                    engine.pendingDiscontinuity = false
                    engine.updatePlaybackInfo(
                        update.state, 1, engine.pendingChangeReason, false, discontinuity,
                        engine.pendingDiscontinuityReason, positionUs, -1, false
                    )
                }
            }
            10 -> {
                val loader = target as AdLoader
                val adUnit = argument as Waterfall.Configuration.AdUnit
                val waterfallId = loader.waterfallId
                val listener = loader.listener
                val cache = loader.cache
                val format = loader.adsFormat
                // The unit is skipped when three conditions all hold: the cache already has an ad
                // of this format, that ad's price is at least the unit's price, and the cache
                // count has reached maxCachedCount. For example, a cached price of 1.5, a unit
                // price of 1.2 and a count of 3 with max 3 skips; a unit priced 2.0 would load.
                val cachedAd = cache.peek(format)
                if (cachedAd != null && adUnit.price <= cachedAd.adUnit.price && cache.count(format) >= loader.maxCachedCount) {
                    SafeCalls.runWith(listener, LoaderTask(loader, 2))
                    loader.recordResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null)
                    // Every unit still pending is also recorded as skipped before finish(), so the
                    // waterfall ends without trying them.
                    for (unit in loader.pendingUnits) {
                        loader.recordResult(
                            unit as Waterfall.Configuration.AdUnit,
                            Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null
                        )
                    }
                    loader.finish()
                } else {
                    // A null ad or any throwable records this unit as skipped with an error and
                    // then calls loadNext(null). One failing unit therefore moves the waterfall on
                    // instead of stopping it.
                    try {
                        val ad = loader.adFactory.create(
                            loader.adRequest, loader.loadParams, loader.adsFormat, adUnit,
                            DispatchCallback(loader, 6)
                        )
                        if (ad == null) {
                            SafeCalls.runWith(listener, LoaderTask(loader, 3))
                            loader.recordResult(
                                adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null,
                                AdErrors.create("Can't create InternalAd")
                            )
                            loader.loadNext(null)
                        } else {
                            val customParams = ad.customParams
                            // TextUtils.isEmpty treats both null and "" as empty, so the two
                            // custom params are added only when the loader has a real waterfall
                            // id.
                            if (!TextUtils.isEmpty(waterfallId)) {
                                customParams.put("gam_waterfall_id", waterfallId)
                                customParams.put("gam_ad_unit_id", adUnit.adUnitId)
                            }
                            val context = loader.context
                            val adListener = InternalAdListener(loader)
                            // The ad's own listener is notified first, then the load is scheduled
                            // in the background with the application context. The load-start event
                            // is tracked right after scheduling, not when loading completes.
                            SafeCalls.runWith(ad.listener, AdTask(ad, 1))
                            val applicationContext = context.applicationContext
                            Background.execute(TaskRunnable(ad, applicationContext, adListener, 22))
                            loader.track(TrackEventType.AdUnitLoadStart, ad.adUnit, ad, null)
                        }
                    } catch (e: Throwable) {
                        SafeCalls.log(e)
                        loader.recordResult(
                            adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null,
                            AdErrors.fromThrowable("Exception loading InternalAd object", e)
                        )
                        loader.loadNext(null)
                    }
                }
            }
            11 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            12 -> {
                val queue = target as DispatchQueue
                val runnable = argument as Runnable
                throw NullPointerException()
            }
            13 -> {
                val observer = target as NetworkTypeObserver
                (argument as androidx.media3.exoplayer.upstream.b_2).a(observer.c())
            }
            // Kinds 14, 16, 17 and 18 read the listener from the event dispatcher and forward to
            // it a decoder name, a video size or a codec error.
            14 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                val decoderName = argument as String
                val listener = dispatcher.b
                val sdk = Util.a
                listener.onAudioDecoderReleased(decoderName)
            }
            15 -> (target as AudioSink.Listener).a(argument as AudioSink.AudioTrackConfig)
            16 -> {
                val dispatcher = target as VideoRendererEventListener.EventDispatcher
                val videoSize = argument as VideoSize
                val listener = dispatcher.b
                val sdk = Util.a
                listener.onVideoSizeChanged(videoSize)
            }
            17 -> {
                val dispatcher = target as VideoRendererEventListener.EventDispatcher
                val exception = argument as Exception
                val listener = dispatcher.b
                val sdk = Util.a
                listener.onVideoCodecError(exception)
            }
            18 -> {
                val dispatcher = target as VideoRendererEventListener.EventDispatcher
                val decoderName = argument as String
                val listener = dispatcher.b
                val sdk = Util.a
                listener.onVideoDecoderReleased(decoderName)
            }
            // Kind 19 follows the same order as swapSurface. The new texture and surface are
            // stored and passed to every listener before the old pair is released.
            19 -> {
                val view = target as SphericalGLSurfaceView
                val texture = argument as SurfaceTexture
                val previousTexture = view.h
                val previousSurface = view.i
                val surface = Surface(texture)
                view.h = texture
                view.i = surface
                for (listener in view.b as CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) {
                    listener.t(surface)
                }
                previousTexture?.release()
                previousSurface?.release()
            }
            20 -> PlayerView.a(target as PlayerView, argument as Bitmap?)
            21 -> {
                val tables = argument as Array<String>
                val count = `MultiInstanceInvalidationClient$callback$1`.b
                val copy = Arrays.copyOf(tables, tables.size)
                throw NullPointerException()
            }
            // The finally block calls executor.a() whether or not the command throws, and any
            // exception still propagates after that call.
            22 -> {
                val command = target as Runnable
                val executor = argument as TransactionExecutor
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }
            23 -> notifyExecuted()
            // When the wrapper's r reports cancelled, the work future is cancelled with
            // mayInterruptIfRunning set to true.
            24 -> {
                val wrapper = target as WorkerWrapper
                val future: Future<*> = argument as WorkFuture<*>
                if (wrapper.r.isCancelled()) {
                    future.cancel(true)
                }
            }
            25 -> {
                val limiter = target as TimeLimiter
                val token = argument as StartStopToken
                limiter.b.c(token, 3)
            }
            // Each listener in the passed list receives the tracker's e value, in list order.
            26 -> {
                val listeners = target as List<*>
                val tracker = argument as ConstraintTracker<*>
                for (listener in listeners) {
                    (listener as ConstraintListener<Any?>).onConstraintChanged(tracker.e)
                }
            }
            // If b is not cancelled, the result of getForegroundInfoAsync is handed to the
            // settable future through j. Otherwise the settable future is cancelled with
            // interruption.
            27 -> {
                val foregroundRunnable = target as WorkForegroundRunnable
                val future = argument as SettableFuture<Any?>
                if (!foregroundRunnable.b.isCancelled()) {
                    future.j(foregroundRunnable.e.getForegroundInfoAsync())
                } else {
                    future.cancel(true)
                }
            }
            28 -> reportEvent()
            else -> tearDown()
        }
    }

    /**
     * Kind 0 waits on the lock first, then sends an EventTask that carries the same lock, and only
     * then clears the pending source set by kind 1.
     */
    private fun completeRequest() {
        val session = target as Session
        val completionLock = argument as ConditionVariable
        // Waits until no other thread holds the lock.
        synchronized(completionLock) {}
        val holder = session.holder
        val level = Tracing.level
        val engine = holder.engine
        val events = engine.events
        // The period queue's reading period must be a RequestKey, or the cast throws before any
        // event is sent.
        val eventTime = events.eventTimeFor(events.periodQueue.readingPeriod as RequestKey)
        events.send(eventTime, 1020, EventTask(eventTime, completionLock, 17))
        engine.pendingSource = null
    }

    /**
     * Kind 2 installs a new texture and surface on the owner and points every holder's engine at
     * the new surface. The previous pair is released last, and that release is skipped when either
     * one is still null on the first swap.
     */
    private fun swapSurface() {
        val videoView = target as SurfaceOwner
        val texture = argument as SurfaceTexture?
        val previousTexture = videoView.surfaceTexture
        val previousSurface = videoView.surface
        val newSurface = Surface(texture)
        videoView.surfaceTexture = texture
        videoView.surface = newSurface
        for (holder in videoView.listeners as CopyOnWriteArrayList<Holder>) {
            holder.engine.setOutputSurface(newSurface)
        }
        previousTexture?.release()
        previousSurface?.release()
    }

    /**
     * Kind 28 waits on the lock, then sends a command event for the reading period. Unlike
     * completeRequest, it leaves pendingSource unchanged.
     */
    private fun reportEvent() {
        val session = target as Session
        // Waits until no other thread holds the lock.
        synchronized(argument as ConditionVariable) {}
        val holder = session.holder
        val level = Tracing.level
        val events = holder.engine.events
        events.send(events.eventTimeFor(events.periodQueue.readingPeriod as RequestKey), 1013, Command(9))
    }

    /**
     * This is the default branch. It flushes and releases the audio track, then always signals and
     * decrements the shared pending-release count. For example, with 2 releases pending, the first
     * leaves 1; the second reaches 0, shuts down the shared release executor and clears the field.
     */
    private fun tearDown() {
        val audioTrack = target as AudioTrack
        val signal = argument as ConditionVariable
        try {
            audioTrack.flush()
            audioTrack.release()
        } finally {
            // Because this sits in finally, anyone waiting on the signal is woken even if flush or
            // release throws.
            signal.open()
            // The count and the executor field are shared by all releases, so both are updated
            // under AudioOutput.lock.
            synchronized(AudioOutput.lock) {
                if (--AudioOutput.pendingReleaseCount == 0) {
                    AudioOutput.releaseExecutor.shutdown()
                    AudioOutput.releaseExecutor = null
                }
            }
        }
    }

    /**
     * Kind 23 holds processor.k while it calls onExecuted(id, false) on each listener in j.
     */
    private fun notifyExecuted() {
        val processor = target as Processor
        val id = argument as WorkGenerationalId
        synchronized(processor.k) {
            val listeners = processor.j
            // The size is read once before the loop, so only that many entries are visited.
            val size = listeners.size
            var index = 0
            while (index < size) {
                val listener = listeners[index]
                index++
                (listener as ExecutionListener).onExecuted(id, false)
            }
        }
    }
}

/*
 * Wraps one of several deferred calls in a Runnable, so a caller can queue the work and have it
 * run later on another thread or executor. The mode field chooses the branch in run, and the four
 * untyped slots hold that branch's arguments, which run casts back to the types it needs. Mode 0
 * builds a tracked event, appends it to a shared list under a class lock and may call the client's
 * e(1). Every other mode passes its slots straight to a static method. Each constructor's slot
 * order must match the casts in its branch, or run throws ClassCastException.
 */
package com.tiktok.appevents

import android.widget.ImageView
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.yandex.div.core.images.DivImageDownloadCallback
import com.yandex.mobile.ads.impl.b20
import config.EventConfig
import io.appmetrica.analytics.impl.C0_2
import io.appmetrica.analytics.impl.I0
import io.appmetrica.analytics.plugins.PluginErrorDetails
import kotlin.jvm.internal.H_2
import org.cocos2dx.cpp.AppActivity
import org.json.JSONException
import org.json.JSONObject
import util.CallerCheck
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

class c_2 : Runnable {

    /**
     * Mode selector read only by run: 0 to 5 pick a branch, and any other value falls through to
     * the else branch.
     */
    @JvmField
    val b: Int
    @JvmField
    val d: Any?
    @JvmField
    val c: Any?
    @JvmField
    val f_3: Any?
    @JvmField
    val e: Any?

    constructor(client: f?, eventName: String?, properties: JSONObject?, eventId: String?) {
        b = 0
        d = client
        c = eventName
        f_3 = properties
        e = eventId
    }

    /**
     * General constructor: first goes to c, second to e and third to f_3, which is the order modes
     * 4, 5 and else read them back as arguments.
     */
    constructor(receiver: Any?, first: Any?, second: Any?, third: Any?, mode: Int) {
        b = mode
        d = receiver
        c = first
        e = second
        f_3 = third
    }

    /**
     * The loader is stored in e rather than c so that run's modes 1 and 2 can pass d, e, c, f_3 as
     * ref, loader, url, target.
     */
    constructor(ref: H_2?, loader: b20?, imageUrl: String?, target: Any?, mode: Int) {
        b = mode
        d = ref
        e = loader
        c = imageUrl
        f_3 = target
    }

    /**
     * Always produces mode 3, so run hands these four values to ViewOnClickListener.a.
     */
    constructor(properties: JSONObject?, eventName: String?, listener: ViewOnClickListener?, eventId: String?) {
        b = 3
        f_3 = properties
        c = eventName
        d = listener
        e = eventId
    }

    override fun run() {
        // b selects which deferred call this runnable performs
        when (b) {
            0 -> {
                val analyticsClient = d as f
                val eventName = c as String?
                val properties = f_3 as JSONObject
                val eventType = a_2.track
                val eventId = e as String?
                var index = 0
                try {
                    // Pretty-prints with an indent of 4. If that throws JSONException, only the
                    // log line is lost and the event is still built and queued.
                    analyticsClient.c.a("track " + eventName + " : " + properties.toString(4))
                } catch (ignored: JSONException) {
                }
                val serialized = properties.toString()
                val config = EventConfig.current
                // With no current config the tag list is empty, so the event's b list stays empty.
                val tags: Array<String>? = if (config == null) arrayOf() else config.items
                val currentTime = Date()
                val event = b_2()
                event.b = ArrayList()
                event.c = eventType
                event.d = eventName
                event.e = currentTime
                event.f = serialized
                event.g = eventId
                // Takes the next number from the shared atomic counter, so events get distinct,
                // increasing h values even when built on several threads.
                event.h = b_2.j.getAndIncrement()
                event.i = v_2.c.clone()
                if (tags != null && tags.isNotEmpty()) {
                    while (index < tags.size) {
                        event.b.add(tags[index])
                        index++
                    }
                }

                // Adding under the lock on i's class object keeps concurrent runnables from
                // interleaving their writes to i.a.
                synchronized(i::class.java) {
                    CallerCheck.check("com.tiktok.appevents.i")
                    i.a.add(event)
                    EventConfig.instance
                }
                // Only a count above 100 calls e(1): at 100 nothing happens, and at 101 or more
                // every new event calls it again.
                if (i.c() > 100) {
                    analyticsClient.e(1)
                }
            }

            1 -> {
                b20.g(d as H_2?, e as b20?, c as String?, f_3 as ImageView?)
            }

            2 -> {
                b20.d(d as H_2?, e as b20?, c as String?, f_3 as DivImageDownloadCallback?)
            }

            3 -> {
                ViewOnClickListener.a(f_3 as JSONObject?, c as String?, d as ViewOnClickListener?, e as String?)
            }

            4 -> {
                C0_2.a(d as C0_2?, c as String?, e as String?, f_3 as String?)
            }

            5 -> {
                I0.a(d as I0?, c as String?, e as String?, f_3 as PluginErrorDetails?)
            }

            else -> {
                // Any mode outside 0 to 5, including negative values, ends up here.
                AppActivity.c(
                    d as AppActivity?,
                    c as Future<*>?,
                    e as AppActivity.NTPTimeCallback?,
                    f_3 as ExecutorService?
                )
            }
        }
    }
}

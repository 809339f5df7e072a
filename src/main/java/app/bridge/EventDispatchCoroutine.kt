/*
 * Runs the tasks registered for one event type, unless an animation should swallow the event
 * first. dispatch puts the event type in front of the caller's params. It then asks the
 * interceptor's registry whether the current view, or the view id in the second slot, is
 * animating, and stops if so. Otherwise it takes the environment's tasks for that event type and
 * keeps those whose conditions hold in the shared condition store. It routes each kept task by its
 * type's ordinal to the action handler or to the ad session, and a failure in one task does not
 * stop the rest.
 */
package app.bridge

import ad.AdSession
import ad.UrlOpenCallback
import android.content.Context
import android.text.TextUtils
import browser.UrlOpener
import com.moloco.sdk.internal.error.crash.c_2
import environment.EventEnvironment
import event.EventType
import filter.ConditionStore
import interceptor.AdAnimationEventInterceptor
import kotlinx.coroutines.launch
import logging.AppLogger
import parser.parseEventCommand

/**
 * Holds one event occurrence: the environment it acts on, the caller's raw params and the event
 * type that selects the tasks.
 */
class EventDispatchCoroutine(
    private val environment: EventEnvironment,
    private val params: Array<Any?>,
    private val eventType: EventType
) {
    suspend fun dispatch() {
        val interceptor = environment.interceptor
        // Putting eventType at index 0 makes the first caller param index 1, so params [42] give
        // [eventType, 42] and 42 is read as the view id.
        val args = params.asList().toMutableList()
        args.add(0, eventType)
        val registry = interceptor.registry
        val first = args.getOrNull(0)
        val second = args.getOrNull(1)

        // An event on a view is swallowed while that view, or the current one, is animating
        val intercepted = if (first is EventType && second is Int &&
            AdAnimationEventInterceptor.interceptedEventTypes.contains(first)
        ) {
            // A current view id that is null or -1 counts as not animating; any other id is
            // checked against the registry's running flag.
            val currentAnimating = interceptor.currentViewId.invoke()
                ?.takeIf { it != -1 }
                ?.let { registry.animations[it]?.isRunning?.get() == true }
                ?: false
            val targetAnimating = registry.animations[second]?.isRunning?.get() == true
            val result = currentAnimating || targetAnimating
            AppLogger.debug(
                "AdAnimationEventInterceptor",
                "Intercept result=$result; eventType=$first; viewId=$second"
            )
            result
        } else {
            false
        }

        if (!intercepted) {
            val handlers = environment.eventTasks[eventType]

            // A null or empty task list for this event type means nothing runs.
            if (!handlers.isNullOrEmpty()) {
                handlers.filter { task ->
                    val conditions = task.conditions
                    // Tasks without conditions always pass the filter.
                    if (conditions.isEmpty()) {
                        true
                    } else {
                        // Conditions are matched by their string form, and every check for one
                        // task happens while holding the store's lock.
                        val names = conditions.map { it.toString() }
                        val store = environment.eventFilter.c as ConditionStore
                        // A task runs when any of its conditions holds
                        synchronized(store.lock) {
                            names.isEmpty() || names.any { store.isSatisfied(it) }
                        }
                    }
                }.forEach { desc ->
                    val handler = environment.actionHandler
                    val owner = handler.c as c_2
                    val type = desc.type
                    val target = desc.target
                    val value = desc.value
                    // Each task has its own try, so an exception goes to AppLogger.report and the
                    // loop moves on to the next task.
                    try {
                        // Dispatch on the position of the task type
                        when (type.ordinal) {
                            0 -> handler.v(eventType, type, value)

                            1 -> {
                                var url = value?.toString()
                                // A blank task value falls back to the first caller param, so a
                                // null value with params ["x"] opens "x". If both are missing or
                                // blank, c_2.m is called instead of opening anything.
                                if (TextUtils.isEmpty(url) && params.isNotEmpty()) {
                                    url = params[0]?.toString()
                                }
                                if (url == null || url.isBlank()) {
                                    c_2.m(eventType, type, "open url")
                                } else {
                                    handler.t(eventType, type, "%s", url)
                                    val session = owner.d as AdSession
                                    // The session listener is notified before the opener starts,
                                    // and the callback is bound to the same session.
                                    session.listener?.onUrlOpening()
                                    UrlOpener.open(owner.c as Context, url, UrlOpenCallback(session))
                                }
                            }

                            2 -> handler.l(eventType, type, value, *params)

                            3 -> handler.u(eventType, type)

                            4 -> handler.j(eventType, type)

                            5 -> handler.w(eventType, type, target, *params)

                            6 -> handler.A(eventType, type, target, *params)

                            7 -> {
                                handler.t(eventType, type, "target - %s", target)
                                val session = owner.d as AdSession
                                // The session call is launched on the session's main dispatcher in
                                // its own scope, so dispatch does not wait for it and its failures
                                // are not caught by the surrounding try.
                                session.coroutines.scope().launch(session.coroutines.dispatchers.main()) {
                                    session.onTarget(target)
                                }
                            }

                            8 -> handler.y(eventType, type, target, *params)

                            9 -> handler.r(eventType, type, target, *params)

                            10 -> handler.x(eventType, type, target, *params)

                            11 -> handler.n(eventType, type, target, value)

                            // A null value skips this task without calling c_2.m, unlike the
                            // empty-value cases of ordinals 1 and 16.
                            12 -> value?.toString()
                                ?.let { text ->
                                    handler.t(eventType, type, "target - %s, value - %s", target, text)
                                    val session = owner.d as AdSession
                                    session.coroutines.scope().launch(session.coroutines.dispatchers.main()) {
                                        session.urlReachable(target, text)
                                    }
                                }

                            13 -> handler.o(eventType, type, target, value, *params)

                            14 -> {
                                handler.t(eventType, type, "target - %s", target)
                                val session = owner.d as AdSession
                                session.coroutines.scope().launch(session.coroutines.dispatchers.main()) {
                                    session.isUrlReachable(target)
                                }
                            }

                            15 -> {
                                handler.t(eventType, type, "target - %s", target)
                                val session = owner.d as AdSession
                                session.coroutines.scope().launch(session.coroutines.dispatchers.main()) {
                                    session.isNotReachable(target)
                                }
                            }

                            16 -> {
                                val text = value?.toString()
                                if (text != null && !text.isBlank()) {
                                    // A non-blank value that parseEventCommand cannot turn into a
                                    // command is handled the same way as a blank one.
                                    val command = parseEventCommand(text)
                                    if (command == null) {
                                        c_2.m(eventType, type, "value")
                                    } else {
                                        handler.t(eventType, type, "%s", text)
                                        (owner.d as AdSession).listener?.onCommand(command)
                                    }
                                } else {
                                    c_2.m(eventType, type, "value")
                                }
                            }

                            // The last handled ordinal; it passes the raw value with no blank
                            // check.
                            17 -> handler.s(eventType, type, value)

                            else -> Unit
                        }
                    } catch (throwable: Throwable) {
                        AppLogger.report(throwable)
                    }
                }
            }
        }
    }

}

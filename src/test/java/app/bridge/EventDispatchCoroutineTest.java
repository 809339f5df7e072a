/*
 * Runs EventDispatchCoroutine under runBlocking against an EventEnvironment. The environment is
 * built from an animation interceptor, the per-type task map, a condition filter over
 * ConditionStore and an ActionHandler. Each dispatch call reattaches the session listener and
 * builds a fresh environment, so a handler replaced inside a test is picked up. The tests then
 * read what the handler, the listener, the session, c_2.missing and AppLogger.reported collected.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ad.AdSession;
import ad.AdSessionListener;
import android.app.Application;
import com.moloco.sdk.internal.error.crash.c_2;
import environment.*;
import event.EventType;
import event.TaskType;
import filter.*;
import interceptor.AdAnimationEventInterceptor;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import logging.AppLogger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import parser.EventCommand;

@RunWith(RobolectricTestRunner.class)
public class EventDispatchCoroutineTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AdSession session = new AdSession();
    private final AdSessionListener listener = new AdSessionListener();
    private final AdAnimationEventInterceptor interceptor = new AdAnimationEventInterceptor();
    private final ConditionStore store = new ConditionStore();
    private final Map<EventType, List<EventTask>> tasks = new EnumMap<>(EventType.class);
    /**
     * Not final, so a test can swap in a throwing subclass before its first dispatch.
     */
    private ActionHandler handler = new ActionHandler(new c_2(app, session));

    private void dispatch(EventType type, Object... params) throws Exception {
        session.listener = listener;
        EventEnvironment env = new EventEnvironment(interceptor, tasks, new EventFilter(store), handler);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new EventDispatchCoroutine(env, params, type).dispatch(cont));
    }

    private void task(EventType type, TaskType taskType, Object value, Object... conditions) {
        // Every task gets the name "t", which later shows up in the session's "onTarget t" call.
        tasks.computeIfAbsent(type, k -> new ArrayList<>()).add(new EventTask(taskType, "t", value, List.of(conditions)));
    }

    @Test
    public void eventsOnAnimatingViewsAreSwallowed() throws Exception {
        task(EventType.CLICK, TaskType.CLOSE, null);
        task(EventType.APPEAR, TaskType.CLOSE, null);
        AdAnimationEventInterceptor.Animation running = new AdAnimationEventInterceptor.Animation();
        running.isRunning.set(true);
        interceptor.registry.animations.put(5, running);
        // A click whose param is 5 is swallowed while the animation registered for 5 is running.
        // After currentViewId is made to return 5, a click on 8 is swallowed too.
        dispatch(EventType.CLICK, 5);
        interceptor.currentViewId = () -> 5;
        dispatch(EventType.CLICK, 8);
        assertTrue(handler.calls.isEmpty());

        interceptor.currentViewId = () -> -1;
        // Once currentViewId returns -1, the click on 8 reaches the handler.
        dispatch(EventType.CLICK, 8);
        // An APPEAR whose param is 5 still reaches the handler despite the running animation, so
        // the swallowing shown here applies to the clicks.
        dispatch(EventType.APPEAR, 5);
        assertEquals(2, handler.calls.size());
    }

    @Test
    public void onlyTasksWithAHoldingConditionRun() throws Exception {
        task(EventType.APPEAR, TaskType.CLOSE, null);
        // This task runs once at least one of its conditions is satisfied. A task with no
        // conditions, like the CLOSE above, always runs.
        task(EventType.APPEAR, TaskType.SKIP, null, "muted", "ended");
        dispatch(EventType.APPEAR);
        assertEquals(List.of("u[APPEAR, CLOSE]"), handler.calls);
        store.satisfied.add("ended");
        dispatch(EventType.APPEAR);
        // The second dispatch records CLOSE at index 1 and SKIP at index 2, so tasks run in the
        // order they were added.
        assertEquals("j[APPEAR, SKIP]", handler.calls.get(2));
    }

    @Test
    public void blankUrlFallsBackToTheFirstParam() throws Exception {
        task(EventType.CLICK, TaskType.OPEN_URL, null);
        // An OPEN_URL task with a null value uses the first dispatch param as the URL, starts an
        // activity on it and marks the listener.
        dispatch(EventType.CLICK, "https://ads.example/land");
        assertEquals("https://ads.example/land", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(listener.urlOpened);
        // With neither a value nor a param nothing is opened: the count stays at 1 and
        // "CLICK/OPEN_URL: open url" is added to c_2.missing.
        dispatch(EventType.CLICK);
        assertEquals(1, listener.urlOpenings);
        assertTrue(c_2.missing.contains("CLICK/OPEN_URL: open url"));
    }

    @Test
    public void commandsAreParsedAndSessionCallsRunOnMain() throws Exception {
        task(EventType.COMPLETE, TaskType.COMMAND, "mute");
        // "mute" parses to EventCommand.MUTE, while "dance" matches no command and is recorded in
        // c_2.missing instead.
        task(EventType.COMPLETE, TaskType.COMMAND, "dance");
        task(EventType.COMPLETE, TaskType.TARGET, null);
        dispatch(EventType.COMPLETE);
        assertEquals(List.of(EventCommand.MUTE), listener.commands);
        assertTrue(c_2.missing.contains("COMPLETE/COMMAND: value"));
        // The TARGET task's session call is posted to the main looper, so session.calls is only
        // filled after idling it.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("onTarget t"), session.calls);
    }

    @Test
    public void aFailingTaskDoesNotStopTheRest() throws Exception {
        // Overriding v to throw makes the SET_VALUE task fail. The CLOSE task after it still runs,
        // and the exception is the last one in AppLogger.reported.
        handler = new ActionHandler(new c_2(app, session)) {
            @Override
            public void v(Object... args) {
                throw new IllegalStateException("bad value");
            }
        };
        task(EventType.SWIPE, TaskType.SET_VALUE, 1);
        task(EventType.SWIPE, TaskType.CLOSE, null);
        dispatch(EventType.SWIPE, "x");
        assertEquals(List.of("u[SWIPE, CLOSE]"), handler.calls);
        assertEquals("bad value", AppLogger.reported.get(AppLogger.reported.size() - 1).getMessage());
    }
}

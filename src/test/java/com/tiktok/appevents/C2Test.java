/*
 * Checks two ways a c_2 task runs. Built with a client, an event name, JSON properties and an id,
 * each run is expected to append one event to the static list i.a, and to record one flush on the
 * client once the list passes 100 entries. Built with a future, a callback, an executor and a
 * number, it is expected to hand the future's outcome to the callback and then shut the executor
 * down. The list is static, so each test starts by clearing it.
 */
package com.tiktok.appevents;

import static org.junit.Assert.*;

import config.EventConfig;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.cocos2dx.cpp.AppActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class C2Test {
    @Before
    public void clearStore() {
        // Without this, get(0) and get(1) below would point at events left behind by an earlier
        // test.
        i.a.clear();
    }

    @Test
    public void trackBuildsTaggedEventsAndFlushesOnlyAboveHundred() throws Exception {
        f client = new f();
        // This static config supplies the tag list copied into each event. It is set to null
        // further down to check that the list is then empty.
        EventConfig.current = new EventConfig("t1", "t2");
        new c_2(client, "purchase", new JSONObject().put("value", 3), "e1").run();
        b_2 event = i.a.get(0);
        assertEquals(List.of("t1", "t2"), event.b);
        assertEquals(a_2.track, event.c);
        assertEquals("purchase", event.d);
        // The properties are expected as compact JSON text, not as the object itself.
        assertEquals("{\"value\":3}", event.f);
        assertEquals("e1", event.g);

        EventConfig.current = null;
        new c_2(client, "open", new JSONObject(), "e2").run();
        assertTrue(i.a.get(1).b.isEmpty());
        // Field h of the later event must be strictly larger than the earlier one's, so two runs
        // must never produce equal values.
        assertTrue(i.a.get(1).h > event.h);

        // Pads the list to 99 entries. The next run makes 100 and must not flush; the run after
        // makes 101 and must record exactly one flush, with the entry 1. i.c() must grow with each
        // add, or this loop never ends.
        while (i.c() < 99) {
            i.a.add(new b_2());
        }
        new c_2(client, "x", new JSONObject(), null).run();
        assertTrue(client.flushes.isEmpty());
        new c_2(client, "y", new JSONObject(), null).run();
        assertEquals(List.of(1), client.flushes);
    }

    @Test
    public void otherModesHandTheNetworkTimeToTheCallbackAndShutTheExecutor() {
        long[] time = {0};
        Exception[] error = {null};
        AppActivity.NTPTimeCallback callback = new AppActivity.NTPTimeCallback() {
            @Override
            public void onSuccess(long timeMs) {
                time[0] = timeMs;
            }

            @Override
            public void onFailure(Exception e) {
                error[0] = e;
            }
        };
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The future is already complete, so the callback has fired by the time run() returns and
        // nothing needs to wait. Both trailing numbers, 9 here and -1 below, are expected to take
        // this path.
        new c_2(null, CompletableFuture.completedFuture(1234L), callback, executor, 9).run();
        assertEquals(1234L, time[0]);
        assertTrue(executor.isShutdown());

        ExecutorService other = Executors.newSingleThreadExecutor();
        CompletableFuture<Long> failed = new CompletableFuture<>();
        failed.completeExceptionally(new IllegalStateException("offline"));
        new c_2(null, failed, callback, other, -1).run();
        // The callback receives a wrapping exception whose cause is the future's
        // IllegalStateException, so the message is read one level down.
        assertEquals("offline", error[0].getCause().getMessage());
        assertTrue(other.isShutdown());
    }
}

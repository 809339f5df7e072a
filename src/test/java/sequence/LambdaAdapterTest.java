/*
 * Exercises LambdaAdapter, built from a captured object and an integer kind, whose invoke runs
 * that kind's action on the parameter; run does both steps at once. Each test hands it objects
 * that record what was done to them, then asserts on those records: draw offsets, job states, log
 * lines and cancel flags.
 */
package sequence;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.util.AbstractMap.SimpleEntry;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LambdaAdapterTest {
    private static Object run(Object context, int kind, Object param) {
        return new LambdaAdapter(context, kind).invoke(param);
    }

    @Test
    public void kinds0And13() {
        assertEquals("done", new LambdaAdapter(() -> "done").invoke(null));
        // Kind 13 draws the captured 30 by 30 bitmap on a 100 by 40 scope; the scope records eight
        // offsets, and the last is checked against 90 and 30.
        DrawScope scope = new DrawScope(OffsetKt.a(100f, 40f));
        run(new ImageBitmap(30, 30), 13, scope);
        assertEquals(8, scope.drawnAt.size());
        assertEquals(OffsetKt.a(90f, 30f), (long) scope.drawnAt.get(7));
    }

    @Test
    public void kind18WrapsTheView() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        ViewGroup frame = (ViewGroup) run(view, 18, context);
        assertSame(view, frame.getChildAt(0));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().height);
        // Wrapping the same view again fails because it already has a parent, which Android's
        // addView rejects with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(view, 18, context));
    }

    @Test
    public void kind22EscapesUrlBytes() {
        StringBuilder out = new StringBuilder();
        // Kind 22 appends one escaped byte per call: a, / and ~ stay as they are, while space
        // becomes %20, the quote %22, and 0xC3 %C3, read as unsigned and written in upper-case
        // hex.
        for (byte b : new byte[]{'a', ' ', '/', '~', '"', (byte) 0xC3}) {
            run(out, 22, b);
        }
        assertEquals("a%20/~%22%C3", out.toString());
    }

    @Test
    public void kinds24And25DescribeTypes() {
        KType intType = new kotlin.jvm.internal.P(Reflection.getOrCreateKotlinClass(int.class), false);
        KType other = Reflection.typeOf(String.class);
        // Kind 24 prints a star projection as *, an invariant one as the bare type, and the other
        // variances with in or out before the type; the Kotlin int type prints as
        // java.lang.Integer.
        assertEquals("*", run(this, 24, KTypeProjection.star));
        assertEquals("java.lang.Integer", run(this, 24, KTypeProjection.Companion.invariant(intType)));
        assertEquals("in java.lang.Integer", run(this, 24, KTypeProjection.Companion.contravariant(intType)));
        assertEquals("out " + other, run(this, 24, KTypeProjection.Companion.covariant(other)));
        ja.a_2 pair = new ja.a_2("Pair");
        ja.a_2.a(pair, "first", la.o0_2.b);
        assertEquals("first: kotlin.String", run(pair, 25, 0));
    }

    @Test
    public void kind27AndDefaultMarkSelfReferences() {
        u9.a_2 collection = new u9.a_2();
        // Kinds 27 and 28 print the captured container as (this Collection) or (this Map) wherever
        // it appears as an element, key or value, and print other values as their plain text.
        assertEquals("(this Collection)", run(collection, 27, collection));
        assertEquals("x", run(collection, 27, "x"));
        u9.g map = new u9.g();
        assertEquals("(this Map)=(this Map)", run(map, 28, new SimpleEntry<>(map, map)));
        assertEquals("k=1", run(map, 28, new SimpleEntry<>("k", 1)));
    }

    @Test
    public void kinds5And7EndTheJob() {
        // Kind 5 with null completes the job and adds a line to the logger's shared static list,
        // so only the last line is checked.
        U9.G0 job = new U9.G0();
        run(job, 5, null);
        assertTrue(job.completed);
        List<String> log = X8.P.a.lines;
        assertEquals("Cancelling request because engine Job completed", log.get(log.size() - 1));
        job = new U9.G0();
        Exception error = new Exception("boom");
        run(job, 5, error);
        Throwable cause = ((U9.u_2) job.state).cause;
        assertEquals("Engine failed", cause.getMessage());
        assertSame(error, cause.getCause());

        a9.c_2 engine = new a9.c_2();
        engine.e = job = new U9.G0();
        // Kind 7 acts on the job held in the engine's e field: it fails the job with the error
        // itself, unwrapped, or completes it on null.
        run(engine, 7, error);
        assertSame(error, ((U9.u_2) job.state).cause);
        run(engine, 7, null);
        assertTrue(job.completed);
    }

    @Test
    public void kind17StartsOrCancelsTheTimer() {
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h action =
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h();
        // Kind 17 with true leaves started at -1 in the initial state; after f is set to -1, it
        // records 4294967295.
        run(action, 17, true);
        assertEquals(-1, action.x.started);
        action.x.f = -1;
        run(action, 17, true);
        assertEquals(4294967295L, action.x.started);
        run(action, 17, false);
        action.x.e = new U9.E0_2();
        run(action, 17, false);
        assertTrue(action.x.e.cancelled);
    }
}

/*
 * Packs many different single-argument callbacks into one function class. The integer kind, fixed
 * at construction, picks a branch in invoke. Each branch casts the stored context and the incoming
 * argument to the types that branch expects, so the context and the argument must match the kind,
 * or the cast throws ClassCastException. Most branches act on the context for their side effect
 * and return Unit. The rest return a value: a computed result, a built view, or formatted text.
 */
package sequence

import U9.E0_2
import U9.G0
import U9.Q_2
import U9.l0
import U9.w_2

import X8.D_2
import X8.E_2
import X8.S_2
import X8.U_2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.ui.geometry.OffsetKt
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.ironsource.adqualitysdk.sdk.i.A_2
import com.ironsource.x8_2
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.D0_2

import kotlin.jvm.internal.P
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

import kotlinx.serialization.descriptors.SerialDescriptor

import la.o0_2
import la.p0_2

/**
 * One-argument function whose behaviour is selected by [kind]; [context] holds the captured value.
 */
class LambdaAdapter(val context: Any, kind: Int) : (Any?) -> Any? {
    /**
     * Values 0 to 27 each select their own branch; any other value falls through to the Map.Entry
     * formatting branch at the end.
     */
    val kind = kind

    /**
     * Kind 0 wraps a no-argument function; invoke ignores its argument and returns the function's
     * result.
     */
    constructor(function: () -> Any?) : this(function, 0)

    /**
     * The adapter becomes the context and the kind is 16; only the adapter reaches invoke.
     */
    constructor(
        vast: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.D_2,
        adapter: com.moloco.sdk.common_adapter_internal.a_2
    ) : this(adapter, 16)

    /**
     * Keeps only the target as context with kind 21; the token never reaches invoke.
     */
    constructor(target: da.c_2, token: da.b_2) : this(target, 21)

    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                val a = context as () -> Any?
                return a.invoke()
            }
            1 -> {
                val a = context as D_2
                val b = param as R8.e_2
                val d = b.j.a(E_2.a, R8.g(0)) as i9.d_2
                // The value is read from b.l_3.b under a.key; the !! throws NullPointerException
                // when that key has no entry. The result of a.b is then passed to a.c and stored
                // in d under the same key.
                val e = b.l_3.b[a.key]
                val e1 = a.b(e!!)
                a.c(e1, b)
                d.e(a.key, e1)
                return Unit
            }
            2 -> {
                val a = context as V8.d_2
                a.close()
                return Unit
            }
            3 -> {
                val a = context as com.moloco.sdk.internal.http.a_2
                val b = param as X8.g
                a.invoke(b)
                return Unit
            }
            4 -> {
                val a = context as l0
                a.i0()
                return Unit
            }

            5 -> {
                val a = context as G0
                val b = param as Throwable?
                if (b != null) {
                    X8.P.a.d("Cancelling request because engine Job failed with error: $b")
                    U9.E_2.j(a, "Engine failed", b)
                } else {
                    X8.P.a.d("Cancelling request because engine Job completed")
                    a.i0()
                }
                return Unit
            }

            6 -> {
                val a = context as Q_2
                a.dispose()
                return Unit
            }

            7 -> {
                val a = context as a9.c_2
                val b = param as Throwable?
                val job = a.e as G0
                // Same split as kind 5, but with no logging, and the Throwable is wrapped before
                // it goes to V.
                if (b == null) job.i0() else job.V(U9.u_2(false, b))
                return Unit
            }

            8 -> {
                val a = context as E0_2
                a.a(null)
                return Unit
            }

            9 -> {
                val controller = context as com.ironsource.sdk.controller.v_2
                val b = param as x8_2
                return com.ironsource.sdk.controller.v_2.c(controller, b)
            }

            10 -> {
                val dao = context as com.moloco.sdk.acm.db.j
                val b = param as y9.d_2
                return a.a_2.f(dao, b)
            }

            11 -> {
                val a = context as com.moloco.sdk.internal.publisher.P
                val b = param as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                a.s.a(b)
                return Unit
            }

            12 -> {
                val a = context as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.s_2
                val b = param as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                a.a(b)
                return Unit
            }

            13 -> {
                val image = context as ImageBitmap
                val scope = param as DrawScope

                val imgW = image.width.toFloat()
                val imgH = image.height.toFloat()
                val sizeW = Size.d(scope.i())
                val sizeH = Size.b(scope.i())
                var w = 0f
                // Tiles the image over the draw area: the outer loop steps across by the image
                // width, the inner loop steps down by its height. Tiles start at 0, so the last
                // column and row can run past the edge. Example: a 100x40 area with a 30x30 image
                // draws at x 0, 30, 60, 90 and y 0, 30, which is 8 draws.
                while (w < sizeW) {
                    var h = 0f
                    while (h < sizeH) {
                        A_2.h(scope, image, OffsetKt.a(w, h), null, 60)
                        h += imgH
                    }
                    w += imgW
                }
                return Unit
            }

            14 -> {
                val a = context as D1.h
                val b = param as U_2
                val inlet = w_2(13)
                b.c = R9.w_2(inlet, 3)
                b.b = X8.Q_2(true)
                b.f = 10
                b.a = S_2()
                // Kinds 14 and 15 set the same builder fields and differ only in the w_2 argument,
                // the captured context and the second R9.w_2 argument.
                b.e = R9.w_2(a, 5)
                return Unit
            }

            15 -> {
                val a = context as Y8.c_2
                val b = param as U_2
                val inlet = w_2(14)
                b.c = R9.w_2(inlet, 3)
                b.b = X8.Q_2(true)
                b.f = 10
                b.a = S_2()
                b.e = R9.w_2(a, 6)
                return Unit
            }

            16 -> {
                val a = context as com.moloco.sdk.common_adapter_internal.a_2
                val b = param as List<*>
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.D_2.a(b, a)
            }

            17 -> {
                val a = context as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h
                val b = param as Boolean
                val c = a.x
                if (b) {
                    // f is compared as an unsigned value
                    if (Integer.compare(c.f xor Int.MIN_VALUE, Int.MIN_VALUE) > 0) {
                        c.a(c.f.toLong() and 0xffffffffL)
                    }
                } else {
                    MolocoLogger.info("LinearGoNextActionImpl", "Canceling timer")
                    val job = c.e
                    // With no job stored in e, cancelling does nothing beyond the log line.
                    job?.a(null)
                }
                return Unit
            }

            18 -> {
                val a = this.context as View
                val b = param as Context

                val container: ViewGroup = FrameLayout(b)
                // The view fills the new FrameLayout in both directions. Android's addView throws
                // IllegalStateException if the view already has a parent.
                container.addView(a, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ))

                return container
            }

            19 -> {
                val a = this.context as D0_2
                val b = param as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2

                val adShowListener = a.adShowListener
                // Nothing is reported when no show listener is set.
                adShowListener?.a(wa.b_2.e(b))

                return Unit
            }

            20 -> {
                val a = this.context as String
                val b = param as e9.n_2
                // The header name Content-Encoding and the captured string go to b.f.
                b.f("Content-Encoding", a)
                return Unit
            }

            21 -> {
                val a = this.context as da.c_2
                a.e(null)
                return Unit
            }

            22 -> {
                val a = this.context as StringBuilder
                val b = param as Byte
                if (b == 32.toByte()) {
                    a.append("%20")
                } else if (!e9.b_2.a.contains(b) && !e9.b_2.d.contains(b)) {
                    a.append(e9.b_2.g(b))
                } else {
                    a.append(b.toInt().toChar())
                }
                return Unit
            }

            23 -> {
                val a = this.context as ha.c_2
                val b = param as ja.a_2
                ja.a_2.a(b, "type", o0_2.b)
                ja.a_2.a(
                    b, "value",
                    E6.d_2.u(
                        "kotlinx.serialization.Polymorphic<" + a.a_5.simpleName + ">", ja.i.e,
                        arrayOf<SerialDescriptor>()
                    )
                )
                return Unit
            }

            24 -> {
                val projection = param as KTypeProjection
                // A projection with no variance is the star projection and renders as a lone
                // asterisk.
                val variance = projection.variance ?: return "*"
                val p = projection.type as? P
                // A type of class P is named through a(true); any other type uses its toString. An
                // OUT projection of T then renders as out T.
                val type = (p?.a(true) ?: projection.type.toString())
                return when (variance) {
                    KVariance.INVARIANT -> type
                    KVariance.IN -> "in $type"
                    KVariance.OUT -> "out $type"
                }
            }

            25 -> {
                val descriptor = this.context as SerialDescriptor
                val index = param as Int
                val elemName = descriptor.f(index)
                val elemDescName = descriptor.d(index).h()
                // Renders element index as its name, a colon, and its descriptor's name.
                return "$elemName: $elemDescName"
            }

            26 -> {
                val a = context as p0_2<*, *, *>
                val b = param as ja.a_2

                ja.a_2.a(b, "first", a.a.descriptor)
                ja.a_2.a(b, "second", a.b.descriptor)
                ja.a_2.a(b, "third", a.c.descriptor)

                return Unit
            }

            27 -> {
                val collection = context as u9.a_2
                // The identity check lets a collection that contains itself print a marker instead
                // of recursing into its own toString.
                return if (param === collection) "(this Collection)" else param.toString()
            }

            else -> {
                val map = this.context as u9.g
                val entry = param as Map.Entry<*, *>
                return buildString {
                    val key = entry.key
                    // Keys and values are both checked against the map itself: an entry k mapping
                    // to the map renders as k=(this Map).
                    append(if (key === map) "(this Map)" else key.toString())
                    append('=')
                    val value = entry.value
                    append(if (value === map) "(this Map)" else value.toString())
                }
            }
        }
    }
}

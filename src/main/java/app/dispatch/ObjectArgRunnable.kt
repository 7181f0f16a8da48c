/*
 * Holds one argument and an opcode, and when run it casts the argument to the type the chosen
 * branch expects. Most branches pass it to a static helper. A few act on it directly: releasing
 * and removing a layout's children, notifying visibility listeners, flushing a deferred value and
 * checking a task for failure. Opcodes outside 0 to 28 fall through to the task branch, which
 * needs a non-null TaskFuture.
 */
package app.dispatch

import android.net.Network
import android.webkit.WebView

import com.inmobi.media.Fa
import com.inmobi.media.G9
import com.inmobi.media.H6_2
import com.inmobi.media.I1_2
import com.inmobi.media.J2_2
import com.inmobi.media.Kc
import com.inmobi.media.M0_2
import com.inmobi.media.N_2
import com.inmobi.media.S2_2
import com.inmobi.media.Y1_2
import com.inmobi.media.a4_2
import com.inmobi.media.d1_2
import com.inmobi.media.ed
import com.inmobi.media.fd
import com.inmobi.media.h1_2
import com.inmobi.media.l0_2
import com.inmobi.media.m0_2
import com.inmobi.media.o1_2
import com.inmobi.media.q1_2
import com.inmobi.media.s2_2
import com.inmobi.media.v4_2
import com.inmobi.media.w3_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd

import errors.ErrorReporter

import functions.NoArgFunction

import java.util.ArrayList

import org.json.JSONObject

import state.DeferredValue

import tasks.TaskFuture

import views.ReleasableLayout
import views.VisibilityTracker

/**
 * Runs one of several deferred calls on a single target, chosen by [opcode].
 */
class ObjectArgRunnable(
    val target: Any?,
    val opcode: Int
) : Runnable {

    override fun run() {
        when (opcode) {
            // Branches 0 to 22 pass the argument, possibly null, to static helpers. Branches 14
            // and 15 differ only in the type the argument is cast to.
            0 -> Fa.a(target as Fa?)
            1 -> G9.b(target as JSONObject?)
            2 -> H6_2.a(target as H6_2?)
            3 -> I1_2.a(target as I1_2?)
            4 -> J2_2.a(target as J2_2?)
            5 -> Kc.a(target as Kc?)
            6 -> M0_2.a(target as M0_2?)
            7 -> N_2.a(target as N_2?)
            8 -> com.inmobi.media.P.b(target as com.inmobi.media.d_2?)
            9 -> com.inmobi.media.P.a(target as com.inmobi.media.c_2?)
            10 -> S2_2.b(target as Network?)
            11 -> Y1_2.a(target as WebView?)
            12 -> a4_2.a(target as a4_2?)
            13 -> com.inmobi.media.b_2.b(target as com.inmobi.media.b_2?)
            14 -> d1_2.b(target as com.inmobi.media.k_2?)
            15 -> d1_2.b(target as String?)
            16 -> ed.a(target as fd?)
            17 -> h1_2.a(target as h1_2?)
            18 -> l0_2.a(target as m0_2?)
            19 -> o1_2.a(target as o1_2?)
            20 -> q1_2.a(target as q1_2?)
            21 -> s2_2.a(target as ArrayList<*>?)
            22 -> v4_2.a(target as w3_2?)
            // Releases every child view, then removes them all
            23 -> {
                val layout = target as ReleasableLayout
                var i = 0
                while (i < layout.childCount) {
                    // A null child is turned into an IndexOutOfBoundsException. The index advances
                    // before the visitor is called.
                    val child = layout.getChildAt(i) ?: throw IndexOutOfBoundsException()
                    i++
                    com.bumptech.glide.c_2.g1(layout.releaseViewVisitor, child)
                }
                // Children are removed only after every one has been visited, so the loop above
                // reads a stable child count.
                layout.removeAllViews()
            }
            24 -> {
                val tracker = target as VisibilityTracker
                // Listeners run in the group's iteration order, and each must be a NoArgFunction
                // or the cast throws.
                val iterator = tracker.listenerGroup.listeners.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as NoArgFunction).invoke()
                }
                // The flag is cleared only after all listeners have run. If one of them throws,
                // the flag stays set.
                tracker.isUpdatePosted = false
            }
            25 -> InMobiUnifiedIdService.a(target as InMobiUserDataModel?)
            26 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface?)
            27 -> {
                val pending = target as DeferredValue
                // update runs only when the value is dirty, with the current value and true, and
                // the dirty flag is cleared either way.
                if (pending.isDirty) pending.update(pending.value, true)
                pending.isDirty = false
            }
            28 -> LevelPlayNativeAd.c(target as LevelPlayNativeAd?)
            else -> {
                val future = target as TaskFuture
                // Cancelled futures are skipped. Otherwise get() is called only to surface a
                // failure: its result is discarded, and any Exception goes to
                // ErrorReporter.report.
                if (!future.isCancelled) {
                    try { future.get() }
                    catch (e: Exception) { ErrorReporter.report(e) }
                }
            }
        }
    }
}

/*
 * Tests ObjectArgRunnable, built from one object and an opcode, through the main looper. The
 * effects checked are recorded ad calls, releasing and then removing a layout's children,
 * notifying a tracker's listeners, reapplying a dirty value, and reporting a failed task while
 * leaving a cancelled one alone.
 */
package app.dispatch

import android.view.View
import functions.NoArgFunction
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import listeners.ListenerGroup
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import state.DeferredValue
import stubcalls.StubCalls
import views.ReleasableLayout
import views.VisibilityTracker

@RunWith(RobolectricTestRunner::class)
class ObjectArgRunnableTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun adCallsReachTheirStandIns() {
        // Opcodes that need a typed object get one, and the rest pass null, recorded as
        // listOf(null); opcodes 14 and 15 both reach the d1_2.b overloads, one with null and one
        // with a String.
        val targets = mapOf(1 to JSONObject(), 15 to "id", 21 to arrayListOf(1))
        for ((opcode, name) in mapOf(
            0 to "Fa.a", 1 to "G9.b", 2 to "H6_2.a", 3 to "I1_2.a", 4 to "J2_2.a", 5 to "Kc.a", 6 to "M0_2.a",
            7 to "N_2.a", 8 to "P.b", 9 to "P.a", 10 to "S2_2.b", 11 to "Y1_2.a", 12 to "a4_2.a", 13 to "b_2.b",
            14 to "d1_2.b", 15 to "d1_2.b", 16 to "ed.a", 17 to "h1_2.a", 18 to "l0_2.a", 19 to "o1_2.a",
            20 to "q1_2.a", 21 to "s2_2.a", 22 to "v4_2.a", 25 to "InMobiUnifiedIdService.a",
            26 to "InMobiUnifiedIdService.b", 28 to "LevelPlayNativeAd.c"
        )) {
            runOnMain(ObjectArgRunnable(targets[opcode], opcode))
            assertEquals("opcode $opcode", name to listOf(targets[opcode]), StubCalls.calls.last())
        }
    }

    @Test
    fun releasesEveryChildThenRemovesThemAll() {
        val released = ArrayList<View>()
        val layout = ReleasableLayout(app) { released += it }
        val children = List(3) { View(app).also(layout::addView) }
        runOnMain(ObjectArgRunnable(layout, 23))
        // Every child passes through the visitor in order before the layout is emptied.
        assertEquals(children, released)
        assertEquals(0, layout.childCount)
    }

    @Test
    fun trackerNotifiesItsListenersAndClearsItsPostedUpdate() {
        var heard = 0
        val tracker = VisibilityTracker(ListenerGroup()).apply { isUpdatePosted = true }
        tracker.listenerGroup.listeners += NoArgFunction { heard++ }
        runOnMain(ObjectArgRunnable(tracker, 24))
        // Running the update notifies each listener once and clears the posted flag.
        assertFalse(tracker.isUpdatePosted)
        assertEquals(1, heard)
    }

    @Test
    fun onlyADirtyValueIsAppliedAgain() {
        val applied = ArrayList<Pair<Any?, Boolean>>()
        val pending = DeferredValue("v") { value, force -> applied += value to force }.apply { isDirty = true }
        runOnMain(ObjectArgRunnable(pending, 27))
        // The first run applies "v" with force true and clears isDirty, so the second run applies
        // nothing.
        runOnMain(ObjectArgRunnable(pending, 27))
        assertEquals(listOf<Pair<Any?, Boolean>>("v" to true), applied)
        assertFalse(pending.isDirty)
    }

    @Test
    fun failedTaskIsReportedAndCancelledTaskIsNotAwaited() {
        // run() stores the thrown exception, so a later get() throws an ExecutionException that
        // wraps it.
        val failed = FutureTask<Unit> { throw IllegalStateException("broken") }.apply { run() }
        runOnMain(ObjectArgRunnable(failed, 99))
        // get() on a cancelled task would throw CancellationException; the single ErrorReporter
        // log shows the cancelled task is not reported.
        val cancelled = FutureTask<Unit> {}.apply { cancel(false) }
        runOnMain(ObjectArgRunnable(cancelled, 99))
        val reported = ShadowLog.getLogsForTag("ErrorReporter").single().throwable
        assertTrue(reported is ExecutionException && reported.cause!!.message == "broken")
    }
}

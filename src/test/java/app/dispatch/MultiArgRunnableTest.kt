/*
 * Tests MultiArgRunnable, built from three objects and an opcode, on the main looper. The effects
 * checked are recorded ad calls, a synthesized key-up, a crash event written to the open session's
 * file, an emoji font load on an executor thread, the end of a view transition and a fragment
 * transition-callback lookup. Only the font load leaves the main thread, so its test waits on the
 * executor before checking outcomes.
 */
package app.dispatch

import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.*
import crashreport.*
import emoji.EmojiLoaderTask
import emojiprovider.EmojiFontProvider
import functions.NoArgFunction
import functions.OneArgFunction
import io.flutter.plugins.firebase.crashlytics.FlutterError
import java.io.File
import java.util.concurrent.*
import keyboard.KeyEventResponder
import keyboard.KeyPair
import loader.LoadCallback
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubcalls.StubCalls

@RunWith(RobolectricTestRunner::class)
class MultiArgRunnableTest {
    private val app = RuntimeEnvironment.getApplication()

    /** What the font load handed on: data and thread, or the failure. */
    private val outcomes = ArrayList<Any>()
    private val callback = object : LoadCallback {
        // Bytes are kept as a List because ByteArray compares by identity; the thread name shows
        // where onLoaded ran.
        override fun onLoaded(data: ByteArray) { outcomes += data.toList() to Thread.currentThread().name }

        override fun onFailed(throwable: Throwable) { outcomes += throwable.message!! }
    }
    /**
     * One named thread, so the test can see the load ran off the main thread and can wait for the
     * pool's shutdown.
     */
    private val executor = ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue()) { Thread(it, "font-loader") }

    @Test
    fun adCallsReachTheirStandIns() {
        val args = mapOf(
            0 to listOf(null, NoArgFunction { null }, OneArgFunction { it }), 2 to listOf("id", mapOf("k" to 1), null),
            9 to listOf(null, JSONObject(), Error()), 17 to listOf(null, "x", "y"), 23 to listOf(null, "x", Runnable {}),
            24 to listOf(null, View(app), listOf(1))
        )
        // Opcodes 10 to 14 are left out here because the tests below run them with working
        // objects.
        for ((opcode, name) in mapOf(
            0 to "C0_2.a", 1 to "L7.a", 2 to "Ob.c", 3 to "Z1_2.a", 4 to "i2_2.a", 5 to "ia.a", 6 to "jd.a", 7 to "tc.a",
            8 to "w5_2.a", 9 to "wc.b", 15 to "a1_2.c", 16 to "a1_2.a", 17 to "a_2.m", 18 to "d5_2.e", 19 to "g4_2.a",
            20 to "l2_2.B", 21 to "MaxAdViewImpl.m", 22 to "MaxFullscreenAdImpl.b_2.a", 23 to "s3_2.d", 24 to "s3_2.g",
            25 to "b_2.e", 26 to "ImageViewUtils.g", 27 to "u0_2.b", 28 to "x7_2.f", 99 to "z1_2.b"
        )) {
            // Opcodes without entries in args run with three nulls, and the recorded call must
            // list them in that order.
            val call = args[opcode] ?: listOf(null, null, null)
            runOnMain(MultiArgRunnable(call[0], call[1], call[2], opcode))
            assertEquals("opcode $opcode", name to call, StubCalls.calls.last())
        }
    }

    @Test
    fun keyUpIsSynthesizedWithTheKeyEventTime() {
        val events = ArrayList<List<Any>>()
        val responder = KeyEventResponder { down, physical, logical, time -> events += listOf(down, physical, logical, time) }
        // The KeyEvent is a down event with down time 100 and event time 250, yet the expected
        // event is a key-up stamped 250, with both key codes passed on unchanged.
        runOnMain(MultiArgRunnable(responder, KeyPair(0x70004L, 0x61L), KeyEvent(100L, 250L, 0, KeyEvent.KEYCODE_A, 0), 10))
        assertEquals(listOf(listOf<Any>(false, 0x70004L, 0x61L, 250L)), events)
    }

    @Test
    fun nonFatalErrorIsPersistedInTheOpenSessionUnlessSkipped() {
        val file = File(app.filesDir, "s1")
        val handler = CrashExceptionHandler()
        val controller = CrashController(SessionWriter(app.filesDir), handler, "s1")
        val error = FlutterError("boom")
        val record = MultiArgRunnable(CrashReporter(controller), error, mapOf("screen" to "home"), 11)
        // Seconds since the epoch, used to bound the event's timestamp, which is removed before
        // the exact comparison.
        val start = System.currentTimeMillis() / 1000
        runOnMain(record)
        val event = JSONObject(file.readLines().single())
        assertTrue((event.remove("timestamp") as Number).toLong() in start..System.currentTimeMillis() / 1000)
        // The thread is the test's own, since Robolectric runs the main looper on it; the fields
        // appear in the order SessionWriter puts them, which JSONObject keeps.
        assertEquals("""{"type":"error","error":"$error","thread":"${Thread.currentThread().name}",""" +
            """"keys":{"screen":"home"},"sessionId":"s1","fatal":false}""", event.toString())

        // The event is skipped while an exception is being handled, and again once no session is
        // open; the file keeps one line and exactly one warning is logged.
        handler.isHandlingException.set(true)
        runOnMain(record)
        handler.isHandlingException.set(false)
        controller.openSessionId = null
        runOnMain(record)
        assertEquals(1, file.readLines().size)
        ShadowLog.getLogsForTag("FirebaseCrashlytics").single { it.type == Log.WARN }

        // A null handler does not block writing, and null keys still write, so a second line is
        // added.
        runOnMain(MultiArgRunnable(CrashReporter(CrashController(SessionWriter(app.filesDir), null, "s1")), error, null, 11))
        assertEquals(2, file.readLines().size)
    }

    @Test
    fun emojiFontIsLoadedFromTheProviderOnTheExecutor() {
        // Four bytes for the provider to serve; the test expects the same bytes back.
        File(app.filesDir, "emoji.ttf").writeBytes(byteArrayOf(0, 1, 0, 0))
        Robolectric.setupContentProvider(EmojiFontProvider::class.java, "emoji.fonts")
        val provider = ResolveInfo().apply { providerInfo = ProviderInfo().apply { authority = "emoji.fonts" } }
        // Resolves the action that FontConfigs.createDefault queries to the emoji.fonts authority
        // registered above.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent("androidx.content.action.LOAD_EMOJI_FONT"), provider)
        runOnMain(MultiArgRunnable(EmojiLoaderTask(app), callback, executor, 12))
        // This is true only after the executor is shut down and its task has finished, so the
        // background load is done before the check.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS))
        assertEquals(listOf(listOf<Byte>(0, 1, 0, 0) to "font-loader"), outcomes)
    }

    @Test
    fun missingFontProviderFailsTheLoadAndShutsTheExecutorDown() {
        // No provider answers the action, so the failure is recorded before any wait, and the
        // executor is shut down anyway.
        runOnMain(MultiArgRunnable(EmojiLoaderTask(app), callback, executor, 12))
        assertEquals(listOf("EmojiCompat font provider not available on this device."), outcomes)
        assertTrue(executor.isShutdown)
    }

    @Test
    fun viewTransitionEndsAndTheEffectCompletesItsOperation() {
        val container = FrameLayout(app)
        val view = View(app)
        container.addView(view)
        container.startViewTransition(view)
        // During a view transition, removeView leaves the view's parent set until
        // endViewTransition runs, so a null parent afterwards shows that the transition was ended.
        container.removeView(view)
        val operation = Operation()
        // This is the operation's only effect, so completing it completes the operation.
        val effect = e_2(EffectInfo(operation)).also { operation.effects += it }
        runOnMain(MultiArgRunnable(container, view, effect, 13))
        assertNull(view.parent)
        assertTrue(operation.isComplete)
    }

    @Test
    fun enterTransitionCallbackIsAskedOfTheOutFragmentOnlyWhenPopping() {
        val inFragment = Fragment()
        val outFragment = Fragment()
        // With true, when popping, the out fragment is asked for its enter-transition callback;
        // with false, the in fragment is asked.
        runOnMain(MultiArgRunnable(B0_2(inFragment), B0_2(outFragment), n_2(true), 14))
        assertEquals("Fragment.getEnterTransitionCallback" to listOf<Any?>(outFragment), StubCalls.calls.last())
        runOnMain(MultiArgRunnable(B0_2(inFragment), B0_2(outFragment), n_2(false), 14))
        assertEquals("Fragment.getEnterTransitionCallback" to listOf<Any?>(inFragment), StubCalls.calls.last())
    }
}

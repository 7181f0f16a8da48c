/*
 * Tests IntArgRunnable by running it through the main looper and checking each opcode's effect.
 * The opcodes cover ad calls recorded in StubCalls, a scroll-percentage callback, immediate
 * results and send-intent failures routed by request code through ComponentResultRegistry, and a
 * payload stored at an index. The fixture gives request code 1 a launched key with a callback and
 * request code 2 a key without one, so both the delivered and the pending paths are covered.
 */
package app.dispatch

import activity.CallbackEntry
import activity.ComponentResultRegistry
import android.app.Instrumentation.ActivityResult
import android.content.IntentSender
import android.os.Bundle
import androidx.browser.customtabs.EngagementSignalsCallback
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.inmobi.media.Ba
import com.inmobi.media.w1_2
import contracts.ImmediateResult
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.IndexedStore
import stubcalls.StubCalls

@RunWith(RobolectricTestRunner::class)
class IntArgRunnableTest {
    /**
     * JUnit makes a new instance for each test, so delivered and registry start from these values
     * every time.
     */
    private val delivered = ArrayList<Any?>()

    /** "a": launched, with a callback; "b": no callback, a parsed pending value. */
    private val registry = ComponentResultRegistry().apply {
        requestCodeToKey[1] = "a"
        keyToCallback["a"] = CallbackEntry { delivered += it }
        launchedKeys += "a"
        requestCodeToKey[2] = "b"
        keyToCallback["b"] = CallbackEntry(null)
        parsedPendingResults["b"] = "old"
    }

    @Test
    fun adCallsReachTheirStandIns() {
        val placement = w1_2()
        val ad = Ba()
        // In this three-argument form the int comes last and is passed on last.
        runOnMain(IntArgRunnable(placement, ad, 7))
        assertEquals("w1_2.a" to listOf(placement, ad, 7), StubCalls.calls.last())
        val placer = MaxAdPlacer()
        val positions = listOf(4, 8)
        // Here 3 is the index and 4 the opcode; the recorded call expects placer, 3, positions, so
        // the index moves between the objects.
        runOnMain(IntArgRunnable(3, 4, placer, positions))
        assertEquals("MaxAdPlacer.b" to listOf(placer, 3, positions), StubCalls.calls.last())
    }

    @Test
    fun engagementCallbackGetsTheIndexAndBundle() {
        val extras = Bundle()
        val callback = object : EngagementSignalsCallback {
            override fun onGreatestScrollPercentageIncreased(scrollPercentage: Int, extras: Bundle) { delivered += scrollPercentage to extras }
        }
        runOnMain(IntArgRunnable(60, 1, callback, extras))
        assertEquals(60 to extras, delivered.single())
    }

    @Test
    fun immediateResultIsDeliveredOncePerLaunchOrKeptAsParsedPending() {
        runOnMain(IntArgRunnable(1, 2, registry, ImmediateResult("first")))
        // The first run consumed key a's launch, so only "first" reaches the callback.
        runOnMain(IntArgRunnable(1, 2, registry, ImmediateResult("second")))
        assertEquals(listOf<Any?>("first"), delivered)

        registry.pendingResults["b"] = ActivityResult(0, null)
        // Key b has no callback, so the value is kept as parsed and b's raw pending result is
        // dropped.
        runOnMain(IntArgRunnable(2, 2, registry, ImmediateResult("parsed")))
        assertEquals("parsed", registry.parsedPendingResults["b"])
        assertFalse("b" in registry.pendingResults)

        // Request code 9 maps to no key, so nothing changes.
        runOnMain(IntArgRunnable(9, 2, registry, ImmediateResult("unmapped")))
        assertEquals(mapOf<String, Any?>("b" to "parsed"), registry.parsedPendingResults)
    }

    @Test
    fun sendIntentFailureIsDispatchedAsCancelledResult() {
        val failure = IntentSender.SendIntentException("not sent")
        // The failure arrives as a result with code 0, RESULT_CANCELED, whose data holds the
        // exception under the extra.
        runOnMain(IntArgRunnable(1, 3, registry, failure))
        val result = delivered.single() as ActivityResult
        assertEquals(0, result.resultCode)
        assertSame(failure, result.resultData.getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"))

        // For key b the cancelled result is kept pending and, as in dispatchResult, the fixture's
        // parsed "old" value is removed.
        runOnMain(IntArgRunnable(2, 3, registry, failure))
        assertEquals(0, registry.pendingResults["b"]!!.resultCode)
        assertFalse("b" in registry.parsedPendingResults)
    }

    @Test
    fun otherOpcodesStoreThePayloadAtTheIndex() {
        val store = IndexedStore()
        runOnMain(IntArgRunnable(5, 9, store, "saved"))
        assertEquals("saved", store.delegate[5])
    }
}

/*
 * Wraps a deferred call as a Runnable: the opcode set at construction picks one of six branches in
 * run(), which hands index and payload on as they are or after a cast. Instances share no state. A
 * target or payload of a type other than the one the branch expects makes the cast throw.
 */
package app.dispatch

import activity.ComponentResultRegistry

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle

import androidx.browser.customtabs.EngagementSignalsCallback

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.inmobi.media.Ba
import com.inmobi.media.w1_2

import contracts.ImmediateResult

import java.io.Serializable

import storage.IndexedStore

/**
 * Runs one of several deferred calls with an int and an object argument, chosen by [opcode].
 */
class IntArgRunnable(
    val index: Int,
    val opcode: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    /**
     * Fixes opcode at 0, so instances built this way always take the first branch. The argument
     * order differs from the primary constructor, with index last.
     */
    constructor(target: w1_2, payload: Ba, index: Int) : this(index, 0, target, payload)

    override fun run() {
        when (opcode) {
            0 -> w1_2.a(target as w1_2?, payload as Ba?, index)
            // index is passed as the scroll percentage, and payload must be a non-null Bundle or
            // the cast throws.
            1 -> (target as EngagementSignalsCallback).onGreatestScrollPercentageIncreased(index, payload as Bundle)
            // Delivers the result for a request code, or keeps it pending when no callback is registered
            2 -> {
                val registry = target as ComponentResultRegistry
                val value = (payload as ImmediateResult).value
                // requestCodeToKey maps the int request code to a key. An unknown code yields
                // null, and then the whole branch does nothing.
                val key = registry.requestCodeToKey.get(index)
                if (key != null) {
                    val entry = registry.keyToCallback[key]
                    if (entry?.callback != null) {
                        val callback = entry.callback
                        // remove returns true only when the key was in launchedKeys. So the
                        // callback fires at most once per launch and is skipped for keys that were
                        // never launched.
                        if (registry.launchedKeys.remove(key)) { callback.onResult(value) }
                    } else {
                        // With no callback, any earlier pending entry is dropped. The value is
                        // then parked in parsedPendingResults under the same key, replacing any
                        // earlier value there.
                        registry.pendingResults.remove(key)
                        registry.parsedPendingResults[key] = value
                    }
                }
            }
            // The SendIntentException travels as an extra on an INTENT_SENDER_REQUEST intent.
            3 -> (target as ComponentResultRegistry).dispatchResult(
                index, Activity.RESULT_CANCELED,
                Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        payload as IntentSender.SendIntentException)
            )
            4 -> MaxAdPlacer.b(target as MaxAdPlacer?, index, payload as Collection<*>?)
            else -> (target as IndexedStore).delegate.put(index, payload as Serializable?)
        }
    }
}

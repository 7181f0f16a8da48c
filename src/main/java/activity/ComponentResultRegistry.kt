/*
 * Routes an activity result by request code to its launch key: the key's callback gets it when one
 * is set and a launch is outstanding, and otherwise it waits in pendingResults. Callers fill the
 * public maps beforehand.
 */
package activity

import android.app.Instrumentation
import android.content.Intent

fun interface ResultCallback { fun onResult(result: Any?) }

class CallbackEntry(val callback: ResultCallback?)

/** The keys of launches for a result, their callbacks, and the results that wait for one. */
class ComponentResultRegistry {
    val requestCodeToKey = HashMap<Int, String>()
    val keyToCallback = HashMap<String, CallbackEntry>()
    val launchedKeys = HashSet<String>()
    val pendingResults = HashMap<String, Instrumentation.ActivityResult>()
    val parsedPendingResults = HashMap<String, Any?>()

    /** Gives the result to the launched key's callback, else keeps it pending. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A request code with no key is dropped.
        val key = requestCodeToKey[requestCode] ?: return
        val result = Instrumentation.ActivityResult(resultCode, data)
        val callback = keyToCallback[key]?.callback
        // remove also consumes the launch, so a repeated result for the key goes pending.
        if (callback != null && launchedKeys.remove(key)) {
            callback.onResult(result)
        } else {
            parsedPendingResults.remove(key)
            pendingResults[key] = result
        }
    }
}

/*
 * Logs a failed deferred task's exception at error level.
 */
package errors

import android.util.Log

object ErrorReporter {
    fun report(e: Exception) {
        Log.e("ErrorReporter", "Deferred task failed", e)
    }
}

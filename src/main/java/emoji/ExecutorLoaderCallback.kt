/*
 * Passes a load's outcome to the wrapped callback, then shuts the executor down in a finally
 * block, even when the callback throws.
 */
package emoji

import java.util.concurrent.ThreadPoolExecutor
import loader.LoadCallback

/** Passes the outcome of a load on to [callback], then shuts [executor] down. */
class ExecutorLoaderCallback(
    private val callback: LoadCallback?,
    private val executor: ThreadPoolExecutor?
) : LoadCallback {
    override fun onLoaded(data: ByteArray) {
        try { callback!!.onLoaded(data) } finally { executor!!.shutdown() }
    }

    override fun onFailed(throwable: Throwable) {
        try { callback!!.onFailed(throwable) } finally { executor!!.shutdown() }
    }
}

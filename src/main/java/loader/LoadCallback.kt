/*
 * Reports either the loaded bytes or the failure of a load.
 */
package loader

interface LoadCallback {
    fun onLoaded(data: ByteArray)

    fun onFailed(throwable: Throwable)
}

/*
 * Starts a load that reports its outcome to a callback.
 */
package emoji

import loader.LoadCallback

interface MetadataLoader {
    fun load(callback: LoadCallback)
}

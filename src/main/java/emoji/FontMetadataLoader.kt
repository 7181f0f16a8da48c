package emoji

import android.content.Context
import android.net.Uri
import java.util.concurrent.Executor
import loader.LoadCallback

/** Loads the font that the provider at [authority] serves, on [executor]. */
class FontMetadataLoader(private val context: Context, private val authority: String) : MetadataLoader {
    val lock = Any()
    var executor: Executor? = null

    override fun load(callback: LoadCallback) {
        synchronized(lock) { executor }!!.execute {
            val data = try {
                context.contentResolver.openInputStream(Uri.parse("content://$authority"))!!.use { it.readBytes() }
            } catch (t: Throwable) {
                callback.onFailed(t)
                // Returning here keeps onLoaded from running after a failure, including a null
                // stream.
                return@execute
            }
            callback.onLoaded(data)
        }
    }
}

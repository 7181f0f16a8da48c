package emoji

import android.content.Context

/** The task that loads the emoji font for [context]. */
class EmojiLoaderTask(val context: Context)

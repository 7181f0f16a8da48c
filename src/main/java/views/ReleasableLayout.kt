package views

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** A layout that holds the visitor that releases its children. */
class ReleasableLayout(context: Context, private val releaseViewVisitor: (View) -> Unit) : FrameLayout(context) {
    fun `getReleaseViewVisitor$div_release`(): (View) -> Unit = releaseViewVisitor
}

package views

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** A layout that holds the visitor that releases its children. */
class ReleasableLayout(context: Context, val releaseViewVisitor: (View) -> Unit) : FrameLayout(context)

// Stand-in for a library helper that visits a view with a visitor.
package com.bumptech.glide

import android.view.View

object c_2 { fun g1(visitor: (View) -> Unit, view: View) = visitor(view) }

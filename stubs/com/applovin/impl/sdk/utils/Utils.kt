// Stand-in for an AppLovin ad SDK class: the called method records its call.
package com.applovin.impl.sdk.utils

import android.graphics.Bitmap
import android.widget.ImageView
import com.applovin.impl.sdk.j_2
import stubcalls.StubCalls

object ImageViewUtils { fun g(a: j_2?, b: Bitmap?, c: ImageView?) = StubCalls.record(a, b, c) }

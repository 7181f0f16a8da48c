// Stand-in for androidx.fragment internals: an operation completes when its last effect does; a
// fragment records each request for its enter-transition callback.
package androidx.fragment.app

import android.app.SharedElementCallback
import stubcalls.StubCalls

class Operation {
    val effects = ArrayList<e_2>()
    var isComplete = false

    fun c(effect: e_2) {
        if (effects.remove(effect) && effects.isEmpty()) isComplete = true
    }
}

class EffectInfo(val a: Operation)
class e_2(val c: EffectInfo)

class Fragment(private val enterTransitionCallback: SharedElementCallback? = null) {
    fun getEnterTransitionCallback(): SharedElementCallback? {
        // Unlike androidx Fragment, this getter also records each call in StubCalls.
        StubCalls.record(this)
        return enterTransitionCallback
    }
}

class B0_2(val c: Fragment)

class n_2(val o: Boolean)

// Stand-in for AppLovin ad SDK classes: each called method records its call.
package com.applovin.impl.mediation.ads

import com.applovin.impl.mediation.d_2
import com.applovin.mediation.MaxError
import stubcalls.StubCalls

class a_2 {
    class a_3
}

class MaxAdViewImpl {
    companion object {
        fun m(a: MaxAdViewImpl?, b: a_2.a_3?, c: d_2.b_2?) = StubCalls.record(a, b, c)
    }
}

class MaxFullscreenAdImpl {
    class b_2 {
        companion object {
            fun a(a: b_2?, b: String?, c: MaxError?) = StubCalls.record(a, b, c)
        }
    }
}

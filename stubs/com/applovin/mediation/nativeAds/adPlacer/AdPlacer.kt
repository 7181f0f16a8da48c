// Stand-in for the AppLovin ad SDK's ad placer: the called method records its call.
package com.applovin.mediation.nativeAds.adPlacer

import stubcalls.StubCalls

class MaxAdPlacer {
    companion object {
        fun b(a: MaxAdPlacer?, b: Int, c: Collection<*>?) = StubCalls.record(a, b, c)
    }
}

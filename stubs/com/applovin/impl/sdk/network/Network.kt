// Stand-in for AppLovin ad SDK postback classes: the called method records its call.
package com.applovin.impl.sdk.network

import com.applovin.sdk.AppLovinPostbackListener
import stubcalls.StubCalls

class d_2
class e_2

class b_2 {
    companion object {
        fun e(a: b_2?, b: d_2?, c: AppLovinPostbackListener?) = StubCalls.record(a, b, c)
    }
}

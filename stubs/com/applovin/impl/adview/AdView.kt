// Stand-in for an AppLovin ad SDK class: the called method records its call.
package com.applovin.impl.adview

import stubcalls.StubCalls

class a_2 { companion object { fun m(a: a_2?, b: String?, c: String?) = StubCalls.record(a, b, c) } }

// Stand-in for the IronSource native ad: the called method records its call.
package com.ironsource.mediationsdk.ads.nativead

import stubcalls.StubCalls

class LevelPlayNativeAd { companion object { fun c(a: LevelPlayNativeAd?) = StubCalls.record(a) } }

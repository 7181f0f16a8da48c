// Stand-in for InMobi ad SDK classes: each called method records its call in StubCalls.
package com.inmobi.media

import android.content.Context
import android.net.Network
import android.os.Handler
import android.view.ViewGroup
import android.webkit.WebView
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import functions.NoArgFunction
import functions.OneArgFunction
import org.json.JSONObject
import stubcalls.StubCalls

class Ba
class R7
class Sb
class T1_2
class yd
class h6_2
class d_2
class k_2
class fd
class m0_2
class w3_2

class c_2 : NoArgFunction { override fun invoke(): Any? = StubCalls.record() }

class w1_2 { companion object { fun a(a: w1_2?, b: Ba?, c: Int) = StubCalls.record(a, b, c) } }

class C0_2 {
    companion object {
        fun a(a: C0_2?, b: NoArgFunction?, c: OneArgFunction?) = StubCalls.record(a, b, c)
    }
}

class L7 { companion object { fun a(a: L7?, b: R7?, c: ViewGroup?) = StubCalls.record(a, b, c) } }
object Ob { fun c(a: String?, b: Map<*, *>?, c: Sb?) = StubCalls.record(a, b, c) }
class Z1_2 { companion object { fun a(a: T1_2?, b: Z1_2?, c: Handler?) = StubCalls.record(a, b, c) } }
class i2_2 { companion object { fun a(a: i2_2?, b: ViewGroup?, c: yd?) = StubCalls.record(a, b, c) } }
class ia { companion object { fun a(a: ia?, b: h6_2?, c: JSONObject?) = StubCalls.record(a, b, c) } }

class jd {
    companion object {
        fun a(a: AdConfig.WebAssetCacheConfig?, b: jd?, c: Context?) = StubCalls.record(a, b, c)
    }
}

class tc {
    companion object {
        fun a(a: C0_2?, b: tc?, c: InMobiAdRequestStatus?) = StubCalls.record(a, b, c)
    }
}

class w5_2 { companion object { fun a(a: w5_2?, b: Ba?, c: Context?) = StubCalls.record(a, b, c) } }
object wc { fun b(a: InMobiUnifiedIdInterface?, b: JSONObject?, c: Error?) = StubCalls.record(a, b, c) }
class Fa { companion object { fun a(a: Fa?) = StubCalls.record(a) } }
object G9 { fun b(a: JSONObject?) = StubCalls.record(a) }
class H6_2 { companion object { fun a(a: H6_2?) = StubCalls.record(a) } }
class I1_2 { companion object { fun a(a: I1_2?) = StubCalls.record(a) } }
class J2_2 { companion object { fun a(a: J2_2?) = StubCalls.record(a) } }
class Kc { companion object { fun a(a: Kc?) = StubCalls.record(a) } }
class M0_2 { companion object { fun a(a: M0_2?) = StubCalls.record(a) } }
class N_2 { companion object { fun a(a: N_2?) = StubCalls.record(a) } }

object P {
    fun a(a: NoArgFunction?) = StubCalls.record(a)

    fun b(a: d_2?) = StubCalls.record(a)
}

object S2_2 { fun b(a: Network?) = StubCalls.record(a) }
object Y1_2 { fun a(a: WebView?) = StubCalls.record(a) }
class a4_2 { companion object { fun a(a: a4_2?) = StubCalls.record(a) } }
class b_2 { companion object { fun b(a: b_2?) = StubCalls.record(a) } }

object d1_2 {
    fun b(a: k_2?) = StubCalls.record(a)

    fun b(a: String?) = StubCalls.record(a)
}

object ed { fun a(a: fd?) = StubCalls.record(a) }
class h1_2 { companion object { fun a(a: h1_2?) = StubCalls.record(a) } }
object l0_2 { fun a(a: m0_2?) = StubCalls.record(a) }
class o1_2 { companion object { fun a(a: o1_2?) = StubCalls.record(a) } }
class q1_2 { companion object { fun a(a: q1_2?) = StubCalls.record(a) } }
object s2_2 { fun a(a: ArrayList<*>?) = StubCalls.record(a) }
object v4_2 { fun a(a: w3_2?) = StubCalls.record(a) }

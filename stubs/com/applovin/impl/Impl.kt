// Stand-in for AppLovin ad SDK classes: each called method records its call in StubCalls.
package com.applovin.impl

import android.app.Activity
import android.view.View
import androidx.browser.customtabs.u_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.sdk.AppLovinPostbackListener
import java.util.concurrent.Executor
import stubcalls.StubCalls

class r4_2
class q0_2
class y1_2

class q4_2 {
    class a_2
}

class a1_2 {
    companion object {
        fun a(a: a1_2?, b: List<*>?, c: u_2?) = StubCalls.record(a, b, c)

        fun c(a: a1_2?, b: com.applovin.impl.sdk.ad.b_2?, c: u_2?) = StubCalls.record(a, b, c)
    }
}

class d5_2 { companion object { fun e(a: d5_2?, b: r4_2?, c: q4_2.a_2?) = StubCalls.record(a, b, c) } }

class g4_2 {
    class b_2

    companion object { fun a(a: g4_2?, b: Executor?, c: b_2?) = StubCalls.record(a, b, c) }
}

object l2_2 { fun B(a: MaxAdReviewListener?, b: String?, c: MaxAd?) = StubCalls.record(a, b, c) }

class s3_2 {
    companion object {
        fun d(a: s3_2?, b: String?, c: Runnable?) = StubCalls.record(a, b, c)

        fun g(a: s3_2?, b: View?, c: List<*>?) = StubCalls.record(a, b, c)
    }
}

class u0_2 { companion object { fun b(a: u0_2?, b: q0_2?, c: Activity?) = StubCalls.record(a, b, c) } }

class x7_2 {
    companion object {
        fun f(a: x7_2?, b: com.applovin.impl.sdk.network.e_2?, c: AppLovinPostbackListener?) = StubCalls.record(a, b, c)
    }
}

class z1_2 { companion object { fun b(a: z1_2?, b: y1_2?, c: List<*>?) = StubCalls.record(a, b, c) } }

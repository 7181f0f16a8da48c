// Stand-in for androidx.browser custom-tab internals: the engagement callback records its calls.
package androidx.browser.customtabs

import android.os.Bundle
import stubcalls.StubCalls

class u_2

class w_2 {
    fun onGreatestScrollPercentageIncreased(scrollPercentage: Int, extras: Bundle?) = StubCalls.record(scrollPercentage, extras)
}

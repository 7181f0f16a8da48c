// Stand-in for the InMobi unified-id service: each called method records its call.
package com.inmobi.unifiedId

import stubcalls.StubCalls

class InMobiUnifiedIdInterface
class InMobiUserDataModel

object InMobiUnifiedIdService {
    fun a(a: InMobiUserDataModel?) = StubCalls.record(a)

    fun b(a: InMobiUnifiedIdInterface?) = StubCalls.record(a)
}

// Stand-in for an InMobi ad SDK type.
package com.inmobi.ads

class InMobiAdRequestStatus

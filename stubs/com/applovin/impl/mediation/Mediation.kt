// Stand-in for AppLovin ad SDK types.
package com.applovin.impl.mediation

class d_2 {
    class b_2
}

// Stand-in for an AppLovin ad SDK type.
package com.applovin.impl.sdk.ad

class b_2

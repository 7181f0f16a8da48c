// Stand-in for an AppLovin ad SDK type.
package com.applovin.impl.sdk

class j_2

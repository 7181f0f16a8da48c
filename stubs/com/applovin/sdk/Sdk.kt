// Stand-in for an AppLovin ad SDK type.
package com.applovin.sdk

class AppLovinPostbackListener

// Stand-in for AppLovin ad SDK types.
package com.applovin.mediation

class MaxAd
class MaxAdReviewListener
class MaxError

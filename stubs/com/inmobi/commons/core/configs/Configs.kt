// Stand-in for InMobi ad SDK types.
package com.inmobi.commons.core.configs

class AdConfig {
    class WebAssetCacheConfig
}

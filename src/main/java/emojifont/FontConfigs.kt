/*
 * Builds the emoji font config from the first content provider that answers the emoji-font action.
 */
package emojifont

import android.content.Context
import android.content.Intent
import emoji.FontMetadataLoader
import emoji.MetadataLoader

class FontConfigs(val loader: MetadataLoader) {
    companion object {
        /** The config for the device's emoji font provider, or null when the device has none. */
        fun createDefault(context: Context): FontConfigs? {
            // firstNotNullOfOrNull skips matches without providerInfo, so the result is null when
            // none has one.
            val provider = context.packageManager
                .queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
                .firstNotNullOfOrNull { it.providerInfo } ?: return null
            return FontConfigs(FontMetadataLoader(context, provider.authority))
        }
    }
}

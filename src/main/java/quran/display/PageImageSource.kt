/*
 * Picks an image size bucket from the display's longer side unless an override is set.
 */
package quran.display

import com.bravevan.quran.model.DisplaySize

open class PageImageSource (displaySize: DisplaySize) : ImageSource {

    private var overrideSize: String? = null
    private val maxDimension: Int = if (displaySize.x > displaySize.y)
        displaySize.x
    else
        displaySize.y

    override fun getEffectiveSize(): String {
        // An override of "1920" is served as "1024"; any other value goes through getDefaultSize.
        return if ("1920" == overrideSize) "1024" else getDefaultSize()
    }

    override fun getDefaultSize(): String {
        // For example, 1080x1920 gives maxDimension 1920 and "1260", while 720x1280 gives "1024".
        return overrideSize ?: when {
            maxDimension <= 320 -> "320"
            maxDimension <= 480 -> "480"
            maxDimension <= 800 -> "800"
            maxDimension <= 1280 -> "1024"
            else -> "1260"
        }
    }

    override fun setOverride(parameter: String) {
        // A blank string clears the override.
        overrideSize = if (parameter.isBlank()) null else parameter
    }
}

package co.lanrozo.module.quran.detail.ui.view

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The Mushaf page image of the read-mode sheet. In dark mode the page is drawn inverted (dark
 * background, light script) at the given brightness (0..255); otherwise as it is.
 */
class HighlightingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun applyDarkMode(isDarkMode: Boolean, brightness: Int) {
        if (!isDarkMode) {
            clearColorFilter()
            return
        }
        val level = brightness.coerceIn(0, 255).toFloat()
        val scale = -level / 255f
        val matrix = ColorMatrix(floatArrayOf(
            scale, 0f, 0f, 0f, level,
            0f, scale, 0f, 0f, level,
            0f, 0f, scale, 0f, level,
            0f, 0f, 0f, 1f, 0f
        ))
        colorFilter = ColorMatrixColorFilter(matrix)
    }
}

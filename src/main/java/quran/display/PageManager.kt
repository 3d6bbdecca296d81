package quran.display

import android.content.Context
import javax.inject.Inject

/**
 * The screen's Quran page size: the width parameter ("_1024") naming the page images that fit the
 * screen held upright, and the one for the wider, tablet (landscape) view. Read once from the display.
 */
class PageManager @Inject constructor(context: Context) {
    private val metrics = context.applicationContext.resources.displayMetrics
    private val shortSide = minOf(metrics.widthPixels, metrics.heightPixels)
    private val longSide = maxOf(metrics.widthPixels, metrics.heightPixels)

    /** Width parameter of the page images for the screen held upright. */
    fun getWidthParam(): String = "_" + bestWidth(shortSide)

    /** Width parameter of the page images for the tablet (two pages side by side) view. */
    fun getTabletWidthParam(): String = "_" + bestWidth(longSide / 2)

    private fun bestWidth(width: Int): Int = WIDTHS.firstOrNull { width <= it } ?: WIDTHS.last()

    companion object {
        /** The widths the page images are made in. */
        private val WIDTHS = intArrayOf(320, 480, 800, 1024, 1260)
    }
}

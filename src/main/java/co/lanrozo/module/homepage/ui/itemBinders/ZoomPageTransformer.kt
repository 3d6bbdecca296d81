/*
 * Shrinks and fades ViewPager2 pages as they move off-center, pivoting each page on the edge
 * nearest the current page so neighbours zoom toward the middle.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ZoomPageTransformer:ViewPager2.PageTransformer {

    private val scaleFactor = 0.8F
    private val alphaFactor = 0.5F
    override fun transformPage(page: View, position: Float) {
        // At position -0.5 or 0.5, scale is 0.9 and alpha is 0.75; at -1 or 1, scale is 0.8 and
        // alpha is 0.5.
        val pageScale =
            if (position < 0) (1 + position) * (1F - scaleFactor) + scaleFactor else 1F + position * (scaleFactor - 1F)
        val pageAlpha =
            if (position < 0) 1 + position * (1F - alphaFactor) else 1 + position * (alphaFactor - 1F)

        when {
            position < 0 -> {
                page.pivotX = page.width.toFloat()
                page.pivotY = (page.height / 2F)
            }
            else -> {
                page.pivotX = 0F
                page.pivotY = (page.height / 2F)
            }
        }
        page.scaleX = pageScale
        page.scaleY = pageScale
        // Beyond a distance of 2 the raw alpha goes negative, and abs folds it back to a positive
        // value.
        page.alpha = abs(pageAlpha)
    }

}

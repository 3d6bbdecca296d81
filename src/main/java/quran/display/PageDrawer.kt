/*
 * Contract for drawing a page's coordinates onto a canvas for an image view.
 */
package quran.display

import android.graphics.Canvas
import android.widget.ImageView
import com.bravevan.quran.model.PageCoordinates

interface PageDrawer {
    fun drawPage(pageCoordinates: PageCoordinates, canvas: Canvas, imageView: ImageView)
}

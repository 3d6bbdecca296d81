package indicator.shape

import android.graphics.Canvas

interface Drawer {

    /**
     * Returns the width and height the indicator needs. Implementations may return the same result
     * object on every call.
     */
    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int): BaseIndicatorDrawer.MeasureResult

    /**
     * Draw indicator on canvas.
     *
     * @param canvas Canvas to draw indicator.
     */
    fun draw(canvas: Canvas)
}

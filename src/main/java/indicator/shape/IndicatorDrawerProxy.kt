/*
 * Implements Drawer by forwarding measure and draw to one drawer that IndicatorDrawerFactory picks
 * at construction. initDrawer is called only from init, so the choice stays fixed for the proxy's
 * lifetime, and onLayout does nothing.
 */
package indicator.shape

import android.graphics.Canvas
import com.zhpan.indicator.option.IndicatorOptions

class IndicatorDrawerProxy(
    indicatorOptions: IndicatorOptions
) : Drawer {
    /**
     * Assigned in init, so it is set before any delegated call.
     */
    private lateinit var mIDrawer: Drawer

    init {
        initDrawer(indicatorOptions)
    }

    private fun initDrawer(indicatorOptions: IndicatorOptions) {
        mIDrawer = IndicatorDrawerFactory.createDrawer(indicatorOptions)
    }

    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ): BaseIndicatorDrawer.MeasureResult {
        return mIDrawer.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun draw(canvas: Canvas) {
        mIDrawer.draw(canvas)
    }
}

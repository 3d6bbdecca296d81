/*
 * Maps indicatorOptions.type to a drawer: 2 gives SquareDrawer, 4 RoundRectIndicator, and any
 * other value WormDrawer.
 */
package indicator.shape

import com.zhpan.indicator.option.IndicatorOptions

object IndicatorDrawerFactory {
    fun createDrawer(indicatorOptions: IndicatorOptions): Drawer =
        when (indicatorOptions.type) {
            2 -> SquareDrawer(indicatorOptions)
            4 -> RoundRectIndicator(indicatorOptions)
            else -> WormDrawer(indicatorOptions)
        }
}

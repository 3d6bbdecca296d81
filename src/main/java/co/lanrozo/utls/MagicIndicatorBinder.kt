/*
 * Links a ViewPager2 to a MagicIndicator: a CommonNavigator gets a TitleIndicatorAdapter for the
 * titles, the pager reports its changes through an IndicatorPageListener, and the navigator is
 * attached last.
 */
package co.lanrozo.utls

import android.content.Context

import androidx.viewpager2.widget.ViewPager2

import app.extensions.dpToPx

import co.rendavo.android.util.ResourceUtils

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

object MagicIndicatorBinder {
    fun bind(context: Context, viewPager2: ViewPager2, indicator: MagicIndicator, titles: List<String>) {
        val commonNavigator = CommonNavigator(context)
        // The width is the screen width minus 16dp on each side, and the adapter splits it evenly
        // among the titles.
        val indicatorWidth = ResourceUtils.getSystemScreenWidth() - 16.dpToPx() * 2
        commonNavigator.adapter = TitleIndicatorAdapter(titles, indicatorWidth, viewPager2)
        viewPager2.registerOnPageChangeCallback(IndicatorPageListener(indicator))
        indicator.navigator = commonNavigator
    }
}

/*
 * Supplies a MagicIndicator CommonNavigator with one colour-transition title per entry in titles
 * and an underline indicator. All titles share one fixed total width, and tapping a title moves
 * the pager to that page. The pager's page-change callback then drives the indicator, which closes
 * the loop between tap, pager and highlight.
 */
package co.lanrozo.utls

import android.content.Context
import android.graphics.Typeface
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ScreenUtils

import com.sylalor.android.R

import app.screen.ScreenUtils as DisplayUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class TitleIndicatorAdapter(private val titles: List<String>, private val width: Int, private val pager: ViewPager2) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // The line is as wide as the title's text, not the whole tab, and it is 2dp tall.
        indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        indicator.lineHeight = DisplayUtils.dp2px(context, 2f).toFloat()
        indicator.setColors(context.resources.getColor(R.color.grey_dark_text_primary_color))
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val pagerTitleView = ColorTransitionPagerTitleView(context)
        pagerTitleView.normalColor = context.resources.getColor(R.color.grey_light_text_primary_color)
        pagerTitleView.selectedColor = context.resources.getColor(R.color.grey_dark_text_primary_color)
        // Both branches set 14, so the text size is the same at every screen density.
        if (ScreenUtils.getScreenDensity() < 3) {
            pagerTitleView.textSize = 14f
        } else {
            pagerTitleView.textSize = 14f
        }
        // Each title gets an equal share of the width through integer division, so 1000 px across
        // 3 titles gives 333 px each, and the leftover pixel is dropped.
        pagerTitleView.width = width / titles.size
        pagerTitleView.setPadding(0, 0, 0, 0)
        pagerTitleView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        pagerTitleView.text = titles[index]
        // The click only sets currentItem. The indicator then follows through the pager's
        // page-change callbacks.
        pagerTitleView.setOnClickListener { view: View? -> selectPage(pager, index, view) }
        return pagerTitleView
    }

    private fun selectPage(pager: ViewPager2, index: Int, view: View?) {
        pager.currentItem = index
    }

}

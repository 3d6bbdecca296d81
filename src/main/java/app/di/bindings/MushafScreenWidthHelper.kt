/*
 * Wraps a MushafPagerFragment, handing it out as the AyahSelectedListener and picking
 * PageManager's tablet or normal width parameter from ScreenUtils.isTablet.
 */
package app.di.bindings

import co.lanrozo.module.quran.detail.ui.MushafPagerFragment
import co.lanrozo.module.quran.detail.ui.helpers.AyahSelectedListener
import quran.display.PageManager
import quran.display.ScreenUtils

class MushafScreenWidthHelper(private val pagerFragment: MushafPagerFragment) {

    fun getAyahSelectedListener(): AyahSelectedListener = pagerFragment

    /**
     * The fragment must be attached here, because requireContext throws otherwise.
     */
    fun getWidthParam(screenInfo: PageManager): String = if (ScreenUtils.isTablet(pagerFragment.requireContext(), screenInfo)) {
        screenInfo.getTabletWidthParam()
    } else {
        screenInfo.getWidthParam()
    }
}

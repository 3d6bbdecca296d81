/*
 * Maps TabLayout selections to per-tab analytics values. Position 0 pairs the surah-tab behaviour
 * with the surat parameter, position 1 pairs the juz tab with juz, and any other position, or a
 * null tab, pairs the favorites tab with favorit. Reselect and unselect events are ignored.
 */
package co.lanrozo.module.quran.home.ui

import co.rendavo.android.analytics.FA

import com.google.android.material.tabs.TabLayout
import com.sylalor.android.analytics.dataanalytics.model.SC

internal class TabSelectListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // click the same tab twice
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> {
                val behaviour = SC.BEHAVIOUR.QURAN_CLICK_SURA_TAB_HOME
                FA.PARAMS_VALUE.surat.name
            }
            1 -> {
                val behaviour = SC.BEHAVIOUR.QURAN_CLICK_JUZ_TAB_HOME
                FA.PARAMS_VALUE.juz.name
            }
            else -> {
                val behaviour = SC.BEHAVIOUR.QURAN_CLICK_FAVORITE_TAB_HOME
                FA.PARAMS_VALUE.favorit.name
            }
        }
    }
}

/*
 * Feeds a fixed list of pre-built QuranStatisticFragment pages to a ViewPager2, one page per entry
 * in list order. createFragment hands back the stored instance for a position rather than building
 * a new one.
 */
package co.lanrozo.module.homepage.ui.quranstatistic

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class QuranStatisticPagerAdapter(
    fragmentManager: FragmentManager,
    private var fragments: List<QuranStatisticFragment>,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}

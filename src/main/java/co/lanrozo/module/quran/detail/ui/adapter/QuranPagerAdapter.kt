package co.lanrozo.module.quran.detail.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import co.lanrozo.module.quran.detail.ui.QuranViewPagerFragment

/**
 * The book mode's pages, right to left: position 0 is the last page and position pageCount - 1
 * page 1 (page = pageCount - position), as QuranDetailPageFragment maps them.
 */
class QuranPagerAdapter(
    fragmentManager: FragmentManager,
    private val pageCount: Int
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = pageCount

    override fun getItem(position: Int): Fragment = QuranViewPagerFragment.newInstance(pageCount - position)
}

package co.lanrozo.module.quran.detail.ui.adapter

import androidx.fragment.app.Fragment
import co.lanrozo.module.quran.detail.ui.QuranDetailListFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The list mode's pages, one a surah, right to left: position 0 is the last surah and position
 * pageCount - 1 the first (surah = pageCount - position), as the pager's callers map them.
 */
class QuranPageAdapter(
    private val host: Fragment,
    private val pageCount: Int
) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment =
        QuranDetailListFragment.newInstance(pageCount - position)

    /**
     * The page's fragment while the pager holds it (FragmentStateAdapter adds it to the host's
     * child fragment manager under "f" and the item id), else null.
     */
    fun getFragment(position: Int): QuranDetailListFragment? =
        host.childFragmentManager.findFragmentByTag("f" + getItemId(position)) as? QuranDetailListFragment
}

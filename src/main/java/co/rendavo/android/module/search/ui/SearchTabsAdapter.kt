/*
 * Supplies search tab fragments and their titles to a ViewPager; setFragments and setTitles
 * replace the lists, and titles needs at least as many entries as fragments or getPageTitle
 * throws.
 */
package co.rendavo.android.module.search.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class SearchTabsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private var titles: List<String> = emptyList()
    private var fragments: List<Fragment> = emptyList()

    fun setFragments(fragments: List<Fragment>) {
        this.fragments = fragments
    }

    fun setTitles(titles: List<String>) {
        this.titles = titles
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    /**
     * POSITION_NONE makes the pager recreate every page on notifyDataSetChanged, so a new
     * fragments list takes effect.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}

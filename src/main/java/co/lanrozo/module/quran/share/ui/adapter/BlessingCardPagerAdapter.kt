/*
 * Serves a fixed list of fragments to a ViewPager with untitled pages, and only the visible page's
 * fragment is moved to the resumed state.
 */
package co.lanrozo.module.quran.share.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class BlessingCardPagerAdapter(private val fragments: List<Fragment>, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var headerCount = 0
    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }

    override fun getCount(): Int {
        return fragments.size + headerCount
    }

    override fun getItem(position: Int): Fragment {
        // The page position is shifted down by headerCount to index into the fragment list.
        return fragments[position - headerCount]
    }
}

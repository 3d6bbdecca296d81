/*
 * Serves a fixed list of fragments to a view pager, with each page titled by the title at the same
 * index. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
 */
package co.lanrozo.module.uclass.post.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class UclassPagerAdapter(
    fm: FragmentManager,
    private val titles: List<String>,
    private val fragments: List<Fragment>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * titles must hold at least as many entries as fragments, because the page count comes from
     * fragments and a shorter titles list throws IndexOutOfBoundsException here.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}

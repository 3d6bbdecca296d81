/*
 * Supplies a pager with a fixed list of fragments and their tab titles, matched by position, so
 * both lists need the same order and at least as many titles as fragments.
 */
package co.lanrozo.module.quran.setting.readmode

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ReadModePagerAdapter(
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = fragments.size

    /**
     * Hands back the stored fragment instance itself rather than building a new one.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int):CharSequence =titles[position]

}

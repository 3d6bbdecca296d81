/*
 * Pages over a fixed list of fragments, taking each title from the titles list at the same index.
 * If titles is shorter than fragments, getPageTitle throws IndexOutOfBoundsException.
 */
package co.rendavo.android.module.qa.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentTabAdapter(fm: FragmentManager, private val titles: List<String>,private val fragments: List<Fragment>):FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
       return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]

    }
}

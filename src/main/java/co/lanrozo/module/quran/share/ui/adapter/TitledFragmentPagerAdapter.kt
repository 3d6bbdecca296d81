/*
 * Pages through a fixed list of fragments and titles each page with the string at the same index
 * in titles, so titles needs an entry for every fragment or getPageTitle throws. Only the visible
 * fragment is resumed.
 */
package co.lanrozo.module.quran.share.ui.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

@SuppressLint("WrongConstant")
class TitledFragmentPagerAdapter(
    private val titles: List<String>,
    private val fragments: List<Fragment>, fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

}

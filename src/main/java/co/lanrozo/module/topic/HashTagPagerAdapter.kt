/*
 * Supplies a ViewPager2 with a fixed two pages. Each page is a HashTagListFragment built from the
 * tag id, the page position and the source string.
 */
package co.lanrozo.module.topic

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HashTagPagerAdapter(private val id: String, private val from: String, fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return HashTagListFragment.createFragment(id, position, from)
    }

    /**
     * Each page's id is its position, which stays valid because the page count never changes from
     * two.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}

/*
 * Supplies the profile tabs to a ViewPager2, each built for userId. Position 0 shows the profile
 * list with type 1, and position 1 shows the live list. Item ids equal positions, so each tab
 * keeps a stable id.
 */
package profile.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.lanrozo.module.profile.main.fragment.ProfileListFragment
import co.lanrozo.module.profile.main.fragment.ProfileLiveListFragment

class ProfilePagerAdapter(
    var userId: String,
    fragmentActivity: Fragment
) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ProfileListFragment.create(userId, position + 1)
            1 -> ProfileLiveListFragment.newInstance(userId, 1)
            else -> {
                val type = position + 1
                // type 6 is mapped back to type 2
                ProfileListFragment.create(userId, if (type == 6) 2 else type)
            }
        }
    }

    override fun getItemCount(): Int = 2
    override fun getItemId(position: Int): Long = position.toLong()
}

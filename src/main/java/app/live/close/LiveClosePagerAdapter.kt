/*
 * Supplies three ViewPager2 pages for a closed live session, each a list fragment built from the
 * same user id, live id and start and end times.
 */
package app.live.close

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.lanrozo.module.live.close.ui.fragment.LiveCloseFansListFragment
import co.lanrozo.module.live.close.ui.fragment.LiveClosePaymentListFragment

class LiveClosePagerAdapter(
    private val userId: String,
    private val liveId: String,
    private val startTime: Long,
    private val endTime: Long,
    fragmentActivity: Fragment
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Position 2 is the fans list; positions 0 and 1 are payment lists whose incomeType is
            // position + 1, that is 1 and 2.
            2 -> LiveCloseFansListFragment.newInstance(
                userId = userId,
                liveId = liveId,
                startTime = startTime,
                endTime = endTime
            )
            else -> LiveClosePaymentListFragment.newInstance(
                userId = userId,
                liveId = liveId,
                startTime = startTime,
                endTime = endTime,
                incomeType = position + 1
            )
        }
    }

    /**
     * Each page's id is its position, which holds only while the page count and order stay fixed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}

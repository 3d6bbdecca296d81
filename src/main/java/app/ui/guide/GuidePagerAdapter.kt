package app.ui.guide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.lanrozo.module.exprayer.ui.GuideNotificationModeFragment

/**
 * Pages of the prayer guide (ExPrayerGuideActivity). The guide has one page, the choice of the
 * adhan notification mode, whose save button closes the guide.
 */
class GuidePagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 1

    override fun getItem(position: Int): Fragment = GuideNotificationModeFragment()
}

/*
 * Serves a fixed, caller-supplied list of fragments to a view pager and titles each page by the
 * fragment's class. The all-duas fragment and the category fragment get localized labels, and
 * anything else gets a blank title. The resume-only-current behaviour keeps only the visible page
 * resumed while its neighbours stay started.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.duas.ui.DuasAllFragment
import co.lanrozo.module.duas.ui.DuasCategoryFragment
import com.sylalor.android.R

class DuasTabPagerAdapter(private val fragmentManager: FragmentManager,
                          private val fragmentList: List<Fragment>) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return if (fragmentList.isNotEmpty()) {
            fragmentList.size
        } else {
            0
        }
    }

    /**
     * Returns the caller's instance as is rather than creating one.
     */
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when {
            fragmentList[position] is DuasAllFragment -> {
                ResourceUtils.getString(R.string.all)
            }
            fragmentList[position] is DuasCategoryFragment -> {
                ResourceUtils.getString(R.string.category)
            }
            else -> {
                ""
            }
        }
    }
}

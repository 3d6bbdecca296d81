package co.lanrozo.module.quran.detail.ui.helpers

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import co.lanrozo.module.quran.detail.ui.QuranPageFragment
import quran.display.PageStore

/**
 * The Mushaf pager's adapter (MushafPagerFragment's pagerAdapter): one [QuranPageFragment] a page,
 * right to left like the book, so position 0 is the last page and page = total pages - position.
 * It keeps the page fragments it has made while they live, for the pager's highlight and refresh
 * calls.
 */
class KeyboardHeightProvider(
    fragmentManager: FragmentManager,
    private val pageStore: PageStore
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = SparseArray<Fragment>()

    override fun getCount(): Int = pageStore.getTotalPages()

    override fun getItem(position: Int): Fragment = QuranPageFragment.newInstance(count - position)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        if (fragment is Fragment) {
            fragments.put(position, fragment)
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, page)
    }

    /** The live fragment at pager [position], or null when the pager has not made it (or dropped it). */
    fun getFragmentAt(position: Int): Fragment? = fragments.get(position)

    /** The live page fragment showing Mushaf page [page], or null. */
    fun getPageFragment(page: Int): QuranPageFragment? =
        getFragmentAt(pageStore.getPageNumber(page, false)) as? QuranPageFragment
}

package app.pager

import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.WeakHashMap
import logging.CrashReporter

/**
 * A state pager adapter whose pages stand for keys (channel tags, …). Each page fragment remembers
 * the key and position it was made for; after the keys change (notifyDataSetChanged) a page whose
 * position still holds a matching key stays, any other is dropped and made again.
 */
abstract class KeyedFragmentStatePagerAdapter<K>(
    fragmentManager: FragmentManager,
    private val crashlytics: CrashReporter
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pageKeys = WeakHashMap<Any, Pair<K, Int>>()

    /** Whether two keys stand for the same page. */
    abstract fun keysMatch(tag: K, other: K): Boolean

    /** The position of [tag], or -1 once it is gone. */
    abstract fun indexOfKey(tag: K): Int

    /** The key at [position], or null past the end. */
    abstract fun keyAt(position: Int): K?

    operator fun get(position: Int): K? = keyAt(position)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = super.instantiateItem(container, position)
        keyAt(position)?.let { pageKeys[page] = Pair(it, position) }
        return page
    }

    override fun getItemPosition(page: Any): Int {
        val (key, position) = pageKeys[page] ?: return POSITION_NONE
        val current = keyAt(position)
        return if (current != null && keysMatch(key, current) && indexOfKey(key) == position) {
            POSITION_UNCHANGED
        } else {
            POSITION_NONE
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        pageKeys.remove(page)
        super.destroyItem(container, position, page)
    }

    /** A saved state that no longer fits the fragments is reported and dropped, not thrown. */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (e: RuntimeException) {
            crashlytics.logError(e)
        }
    }
}

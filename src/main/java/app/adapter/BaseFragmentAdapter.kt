package app.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose pages are fragments (the answer pager: one fragment a page). Each page is a
 * container of its own; the page's fragment ([getFragment]) is put into it through [fm] once the
 * container is on screen (the manager finds containers by id in the attached views), and taken out
 * when the container is recycled.
 */
abstract class BaseFragmentAdapter(private val fm: FragmentManager) :
    RecyclerView.Adapter<BaseFragmentAdapter.PageHolder>() {

    abstract fun getFragment(position: Int): Fragment

    class PageHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container) {
        var fragment: Fragment? = null
        var fragmentPosition = RecyclerView.NO_POSITION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val container = FrameLayout(parent.context)
        container.id = View.generateViewId()
        container.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return PageHolder(container)
    }

    /**
     * A page bound again at its own position (a data change) keeps its fragment; bound to another
     * position it gets that position's fragment, at once when it is already on screen.
     */
    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        if (holder.fragment != null && holder.fragmentPosition == position) return
        removeFragment(holder)
        if (holder.container.isAttachedToWindow) putFragment(holder, position)
    }

    override fun onViewAttachedToWindow(holder: PageHolder) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION || holder.fragment != null) return
        putFragment(holder, position)
    }

    override fun onViewRecycled(holder: PageHolder) {
        removeFragment(holder)
    }

    private fun putFragment(holder: PageHolder, position: Int) {
        if (fm.isStateSaved || fm.isDestroyed) return
        val fragment = getFragment(position)
        holder.fragment = fragment
        holder.fragmentPosition = position
        fm.beginTransaction().replace(holder.container.id, fragment).commitNowAllowingStateLoss()
    }

    private fun removeFragment(holder: PageHolder) {
        val fragment = holder.fragment ?: return
        holder.fragment = null
        holder.fragmentPosition = RecyclerView.NO_POSITION
        if (!fm.isStateSaved && !fm.isDestroyed) {
            fm.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
    }
}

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
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val container = FrameLayout(parent.context)
        container.id = View.generateViewId()
        container.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return PageHolder(container)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        removeFragment(holder)
    }

    override fun onViewAttachedToWindow(holder: PageHolder) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION || holder.fragment != null || fm.isStateSaved) return
        val fragment = getFragment(position)
        holder.fragment = fragment
        fm.beginTransaction().replace(holder.container.id, fragment).commitNowAllowingStateLoss()
    }

    override fun onViewRecycled(holder: PageHolder) {
        removeFragment(holder)
    }

    private fun removeFragment(holder: PageHolder) {
        val fragment = holder.fragment ?: return
        holder.fragment = null
        if (!fm.isStateSaved && !fm.isDestroyed) {
            fm.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
    }
}

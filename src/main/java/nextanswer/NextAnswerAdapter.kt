package nextanswer

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.module.forum.ui.base.CommentMorePopupWindow
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost
import co.rendavo.android.module.forum.ui.details.PostDetailsAdapter

/**
 * The answer pager of the post detail screen: one page per answer, each page the answer's rows
 * (its view hosts) in a vertical list. Later batches of answers are appended as pages.
 * fragmentManager and moreMenuListener are the screen's, for the rows' dialogs and comment menus.
 */
class NextAnswerAdapter(
    private val fragmentManager: FragmentManager,
    contentList: MutableList<MutableList<BaseViewHost<*>>>?,
    private val moreMenuListener: CommentMorePopupWindow.ActionListener
) : RecyclerView.Adapter<NextAnswerAdapter.PageHolder>() {

    private val pages: MutableList<MutableList<BaseViewHost<*>>> = ArrayList(contentList ?: mutableListOf())

    class PageHolder(val list: RecyclerView) : RecyclerView.ViewHolder(list) {
        val adapter = PostDetailsAdapter()

        init {
            list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.VERTICAL, false)
            list.adapter = adapter
        }
    }

    fun getAnswerCount(): Int = pages.size

    fun appendPages(contentList: MutableList<MutableList<BaseViewHost<*>>>?) {
        contentList ?: return
        val start = pages.size
        pages.addAll(contentList)
        notifyItemRangeInserted(start, contentList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val list = RecyclerView(parent.context)
        list.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return PageHolder(list)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.adapter.updateItems(pages[position])
    }

    override fun getItemCount(): Int = pages.size
}

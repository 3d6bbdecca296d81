/*
 * Gives a pager one answer-detail fragment per CardItemData, reading from the list handed to the
 * constructor, so addItems grows that same list before the refresh. Only the page at position 0
 * receives topComment.
 */
package co.lanrozo.module.posts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.adapter.BaseFragmentAdapter
import co.rendavo.android.module.forum.data.TopCommentModel
import co.rendavo.android.network.model.response.CardItemData

class AnswerPagerAdapter(fm: FragmentManager, datas: MutableList<CardItemData>, private val topComment: TopCommentModel?) : BaseFragmentAdapter(fm) {
    private var items: MutableList<CardItemData> = mutableListOf()

    init {
        // The adapter works directly on the caller's list
        items = datas
    }

    fun addItems(mdatas: List<CardItemData>) {
        items.addAll(mdatas)
        // The refresh makes the pager re-read getItemCount and create pages for the appended
        // items.
        notifyDataSetChanged()
    }

    fun getSize(): Int {
        return items.size
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getFragment(position: Int): Fragment {
        return AnswerDetailFragment.newInstance(items[position], if (position == 0) topComment else null)
    }
}

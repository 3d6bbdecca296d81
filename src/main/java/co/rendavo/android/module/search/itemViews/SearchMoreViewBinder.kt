/*
 * Binds the "more" row of search results: onCreateViewHolder inflates item_search_user_more, and
 * each bind replaces the root's click listener so that a tap passes the current item's keyword to
 * onMore.
 */
package co.rendavo.android.module.search.itemViews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class SearchMoreViewBinder(private val onMore: (String) -> Unit) :
    ItemViewBinder<SearchMoreItem, SearchMoreViewBinder.MoreViewHolder>() {

    override fun onBindViewHolder(holder: MoreViewHolder, item: SearchMoreItem) {
        holder.root.setOnClickListener {
            onMore.invoke(item.keyword)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MoreViewHolder {
        val view = inflater.inflate(R.layout.item_search_user_more, parent, false)
        return MoreViewHolder(view)
    }

    inner class MoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val moreText = view.findViewById<TextView>(R.id.tv_more)
        /**
         * root gets the click listener; it is looked up once, when the holder is created.
         */
        val root = view.findViewById<LinearLayout>(R.id.root)
    }
}

/*
 * Binds search hashtag results into RecyclerView rows through the multitype library.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills in the tag name and a
 * shortened post count. It also sets a click listener on the row root that calls onHashTagClick.
 * That method opens the hashtag screen and then posts analytics events.
 */
package co.rendavo.android.module.search.itemViews

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.util.StringUtils

import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC

class SearchHashTagBinder : ItemViewBinder<SearchHashTag, SearchHashTagBinder.HashTagViewHolder>() {

    /**
     * Looks up the row's views once when it is created, so each bind reuses them instead of
     * searching the view tree again.
     */
    inner class HashTagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView = view.findViewById<TextView>(R.id.tv_title_big)
        val countView = view.findViewById<TextView>(R.id.tv_count)
        val mRoot = view.findViewById<LinearLayout>(R.id.root)
    }

    private fun onHashTagClick(holder: HashTagViewHolder, item: SearchHashTag, view: View?) {
        // Removes every "#" from the tag name, so "#travel" is passed as "travel". A null tag name
        // becomes an empty string, and the post count is passed already shortened by
        // formatNumberForShort.
        ActivityNavigator.openHashTag(holder.mRoot.context, item.tag_name?.replace("#", "")
                ?: "",
                StringUtils.formatNumberForShort(item.post_count),
                null, SC.LOCATION.R_SEARCH.value)
        // Each click posts two separate CLICK events with the same location, one with action
        // JumpToDetail and the next with JumpToHashTag.
        EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.SearchContent.value).addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToDetail.value).post()
        EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.SearchContent.value).addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToHashTag.value).post()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HashTagViewHolder {
        val view = inflater.inflate(R.layout.item_search_hashtag, parent, false)
        return HashTagViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: HashTagViewHolder, item: SearchHashTag) {
        holder.titleView.text = item.tag_name
        // The shortened count is inserted into the format_post string resource of the row's
        // context.
        holder.countView.text = holder.mRoot.context.getString(R.string.format_post, StringUtils.formatNumberForShort(item.post_count))
        // The listener is set again on every bind, so a recycled row acts on the item it currently
        // shows.
        holder.mRoot.setOnClickListener {
            onHashTagClick(holder, item, it)
        }
    }
}

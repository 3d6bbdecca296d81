/*
 * Shows saved search entries as two-line rows in a multi-type list, with content as the title and
 * subContent as the subtitle, and hands the tapped entry back through the constructor callback.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.module.prayertime.data.model.SearchHistoryModel
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class SearchHistoryBinder(private val onItemClickListener: (SearchHistoryModel) -> Unit) : ItemViewBinder<SearchHistoryModel, SearchHistoryBinder.SearchHistoryViewHolder>() {

    inner class SearchHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView = view.findViewById<TextView>(R.id.tvTitle)
        val subtitleView = view.findViewById<TextView>(R.id.tvSubTitle)
    }

    override fun onBindViewHolder(holder: SearchHistoryViewHolder, item: SearchHistoryModel) {
        holder.titleView.text = item.content
        holder.subtitleView.text = item.subContent
        // Set on each bind so a recycled row passes its current entry and not an earlier one.
        holder.itemView.setOnClickListener {
            onItemClickListener(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SearchHistoryViewHolder {
        // Reuses the location search result layout, whose tvTitle and tvSubTitle views the holder
        // expects.
        return SearchHistoryViewHolder(inflater.inflate(R.layout.item_location_search_result,parent,false))
    }


}

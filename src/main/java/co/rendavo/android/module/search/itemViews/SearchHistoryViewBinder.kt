/*
 * Binds search history entries into RecyclerView rows. The caller supplies two callbacks when it
 * builds the binder. Each bind shows the entry's content and wires the delete icon to onDelete and
 * the row root to onClick. Both go through private methods that pass only the SearchHistory item.
 */
package co.rendavo.android.module.search.itemViews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

/**
 * onClick runs when the row is tapped and onDelete when its delete icon is tapped. Each callback
 * receives the bound entry.
 */
class SearchHistoryViewBinder(private val onClick: (SearchHistory) -> Unit, private val onDelete: (SearchHistory) -> Unit) : ItemViewBinder<SearchHistory, SearchHistoryViewBinder.HistoryViewHolder>() {

    inner class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentView = view.findViewById<TextView>(R.id.tv)
        val deleteIcon = view.findViewById<ImageView>(R.id.iv_delete)
        val rootLayout = view.findViewById<LinearLayout>(R.id.root)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HistoryViewHolder {
        val view = inflater.inflate(R.layout.search_history_item, parent, false)
        return HistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, item: SearchHistory) {
        holder.contentView.text = item.content
        // Both listeners are set again on every bind, so a recycled row reports the entry it
        // currently shows.
        holder.deleteIcon.setOnClickListener {
            onDeleteClicked(item, it)
        }
        holder.rootLayout.setOnClickListener {
            onItemClicked(item, it)
        }
    }

    private fun onDeleteClicked(item: SearchHistory, view: View?) {
        onDelete(item)
    }

    private fun onItemClicked(item: SearchHistory, view: View?) {
        onClick(item)
    }
}

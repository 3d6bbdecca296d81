/*
 * Binds search-history entries to list rows through the MultiType ItemViewBinder contract.
 * onCreateViewHolder inflates a row and caches its text view once, and onBindViewHolder puts the
 * entry's text in that view. Each bind also wires a click that passes the same text string to the
 * constructor's listener.
 */
package t5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.quran.search.data.entity.QuranSearchHistoryEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class QuranSearchHistoryAdapter(
    private val listener: (String?) -> Unit
) : ItemViewBinder<QuranSearchHistoryEntity, QuranSearchHistoryAdapter.HistoryViewHolder>() {

    public override fun onBindViewHolder(holder: HistoryViewHolder, item: QuranSearchHistoryEntity) {
        // Set again on every bind because holders are recycled, so a click reports the entry now
        // on screen rather than one bound earlier.
        holder.itemView.setOnClickListener { view: View -> onItemClick(item, view) }
        holder.historyText.setText(item.text)
    }

    private fun onItemClick(item: QuranSearchHistoryEntity, view: View) {
        listener.invoke(item.text)
    }

    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HistoryViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        val root = inflater.inflate(R.layout.item_quran_search_history, parent, false)
        return HistoryViewHolder(root)
    }

    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val historyText: TextView = itemView.findViewById(R.id.tvHistory)!!
    }
}

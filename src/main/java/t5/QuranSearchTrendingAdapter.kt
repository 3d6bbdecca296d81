/*
 * Binds trending search entries to list rows through MultiType. onCreateViewHolder inflates a row
 * and caches its text view, and onBindViewHolder shows the entry's text there with no
 * highlighting. A click hands that same text string to the constructor's listener.
 */
package t5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.quran.search.data.entity.QuranSearchTrendingEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class QuranSearchTrendingAdapter (
    private val listener: (String?) -> Unit
) : ItemViewBinder<QuranSearchTrendingEntity, QuranSearchTrendingAdapter.TrendingViewHolder>() {

    public override fun onBindViewHolder(holder: TrendingViewHolder, item: QuranSearchTrendingEntity) {
        // Reassigned on each bind because recycled holders would otherwise report a previous
        // entry's text.
        holder.itemView.setOnClickListener { view: View -> onItemClick(item, view) }
        holder.trendingText.setText(item.text)
    }

    private fun onItemClick(item: QuranSearchTrendingEntity, view: View) {
        listener.invoke(item.text)
    }

    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TrendingViewHolder {
        // attachToRoot is false since RecyclerView attaches rows itself; parent only supplies
        // layout params.
        val root = inflater.inflate(R.layout.item_quran_search_trending, parent, false)
        return TrendingViewHolder(root)
    }

    class TrendingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * !! makes a missing tvTrending id fail at holder creation.
         */
        val trendingText: TextView = itemView.findViewById(R.id.tvTrending)!!
    }
}

/*
 * Binds a location search result row. It shows the place's name and display name, and passes the
 * tapped entity to the click listener.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.lanrozo.module.homepage.repo.entity.SearchPlaceEntity

import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class SearchPlaceBinder(private val itemClickListener: (SearchPlaceEntity) -> Unit) : ItemViewBinder<SearchPlaceEntity, SearchPlaceBinder.SearchPlaceViewHolder>() {

    inner class SearchPlaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The ids and property names cross here. subtitleView holds tvTitle, which gets item.name,
         * and titleView holds tvSubTitle, which gets item.displayName.
         */
        val subtitleView = view.findViewById<TextView>(R.id.tvTitle)
        val titleView = view.findViewById<TextView>(R.id.tvSubTitle)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SearchPlaceViewHolder {
        val view = inflater.inflate(R.layout.item_location_search_result, parent, false)
        return SearchPlaceViewHolder(view)
    }

    override fun onBindViewHolder(holder: SearchPlaceViewHolder, item: SearchPlaceEntity) {
        holder.subtitleView.text = item.name
        holder.titleView.text = item.displayName
        // The listener is replaced on each bind, so a tap always reports the entity currently
        // bound to this holder.
        holder.itemView.setOnClickListener {
            itemClickListener.invoke(item)
        }
    }
}

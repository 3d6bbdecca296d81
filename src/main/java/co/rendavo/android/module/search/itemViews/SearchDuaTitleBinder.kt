/*
 * Renders each SearchDuaTitle item as a static row inflated from item_search_dua_title. Binding
 * sets nothing because the item carries no data.
 */
package co.rendavo.android.module.search.itemViews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class SearchDuaTitleBinder : ItemViewBinder<SearchDuaTitle, SearchDuaTitleBinder.SearchDuaTitleViewHolder>() {

    override fun onBindViewHolder(holder: SearchDuaTitleViewHolder, item: SearchDuaTitle) {

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SearchDuaTitleViewHolder {

        // Passing false for attachToRoot leaves attaching the view to the RecyclerView, which adds
        // it itself.
        return SearchDuaTitleViewHolder(inflater.inflate(R.layout.item_search_dua_title, parent, false))
    }

    inner class SearchDuaTitleViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

package app.livelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.live.home.data.entity.LiveDetailEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

/**
 * One cell of the live home grid (LiveHomeActivity registers it for LiveDetailEntity): the
 * stream's title.
 */
class LiveListAdapter : ItemViewBinder<LiveDetailEntity, LiveListAdapter.LiveViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LiveViewHolder {
        return LiveViewHolder(inflater.inflate(R.layout.item_live_list, parent, false))
    }

    override fun onBindViewHolder(holder: LiveViewHolder, item: LiveDetailEntity) {
        holder.titleText.text = item.title ?: ""
    }

    class LiveViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.tvLiveTitle)
    }
}

/*
 * Shows each blessing as a list row whose checkable text mirrors the item's isSelected flag, and
 * passes the tapped item to a callback registered through setCallback. The binder itself never
 * changes isSelected, so the checked state changes only when the owner updates the items and
 * rebinds the rows.
 */
package co.lanrozo.module.quran.share.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.CardViewHolder
import co.rendavo.android.network.model.response.BlessingListResult
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import kotlinx.android.synthetic.main.item_blessing_list.view.*

class BlessingListViewBinder : ItemViewBinder<BlessingListResult, BlessingListViewBinder.BlessingViewHolder>() {

    // Stays null until setCallback is called, so taps before then do nothing.
    private var selectionCallback: ((BlessingListResult) -> Unit)? = null

    fun setCallback(callback: (BlessingListResult) -> Unit) {
        selectionCallback = callback
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BlessingViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = inflater.inflate(R.layout.item_blessing_list, parent, false)

        return BlessingViewHolder(context, view)
    }

    override fun onBindViewHolder(holder: BlessingViewHolder, item: BlessingListResult) {
        holder.containerView.tvBlessing.text = item.blessing
        holder.containerView.tvBlessing.isChecked = item.isSelected
        // The listener is replaced on every bind, so a recycled holder always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener { onItemClick(this, item, it) }
    }

    private fun onItemClick(
            blessingListViewBinder: BlessingListViewBinder,
            item: BlessingListResult,
            it: View?
    ) {
        selectionCallback?.invoke(item)
    }

    inner class BlessingViewHolder(private val context: Context, itemView: View) : CardViewHolder(context, itemView) {
    }

}

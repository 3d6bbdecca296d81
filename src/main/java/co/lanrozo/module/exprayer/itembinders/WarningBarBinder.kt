/*
 * Shows a fixed warning bar row for a String item. The string's content is never displayed; it
 * only selects this row type, and tapping anywhere on the row calls warningClick.
 */
package co.lanrozo.module.exprayer.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class WarningBarBinder(private val warningClick: () -> Unit) : ItemViewBinder<String, WarningBarBinder.WarningBarViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WarningBarViewHolder {
        val itemView = inflater.inflate(R.layout.item_prayer_not_ringing_bar, parent, false)
        return WarningBarViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: WarningBarViewHolder, item: String) {
        // The item is ignored; binding only sets the click listener.
        holder.itemView.setOnClickListener { warningClick() }
    }

    inner class WarningBarViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

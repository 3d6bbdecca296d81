/*
 * Shows each prayer type as a text row via MultiType and reports the tapped row's PrayerTimeType
 * to the listener supplied at construction.
 */
package co.lanrozo.module.exprayer.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.lanrozo.module.exprayer.data.entity.ExPrayerTypeEntity

import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import com.lanrozo.prayer.prayertime.data.PrayerTimeType

import azan.AzanRingtoneUtils

class PrayerTypeBinder(
        private val onItemClickListener: (PrayerTimeType) -> Unit
) : ItemViewBinder<ExPrayerTypeEntity, PrayerTypeBinder.PrayerTypeViewHolder>() {
    override fun onBindViewHolder(holder: PrayerTypeViewHolder, item: ExPrayerTypeEntity) {
        // The label comes from AzanRingtoneUtils.getPrayerTypeName for the item's type. A new
        // click listener is set on every bind, so a recycled row reports its current item.
        holder.typeText.text = AzanRingtoneUtils.getPrayerTypeName(item.type)
        holder.itemView.setOnClickListener {
            onItemClick(item)
        }

    }

    /**
     * Passes only the type, not the whole entity, to the listener.
     */
    private fun onItemClick(item: ExPrayerTypeEntity) {
        onItemClickListener.invoke(item.type)
    }

    override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): PrayerTypeViewHolder {
        val view = inflater.inflate(R.layout.item_prayer_type_selector, parent, false)
        return PrayerTypeViewHolder(view)
    }

    class PrayerTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeText: TextView = itemView.findViewById(R.id.textView)
    }
}

/*
 * Inflates a bar that takes no data from its item and forwards any tap on its root view to the
 * todayClick callback given at construction.
 */
package co.lanrozo.module.exprayer.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.exprayer.data.entity.PrayerTodayBarEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class TodayBarBinder(private val todayClick: () -> Unit) :
        ItemViewBinder<PrayerTodayBarEntity, TodayBarBinder.TodayBarViewHolder>() {

    override fun onBindViewHolder(holder: TodayBarViewHolder, item: PrayerTodayBarEntity) {

        // Set on each bind, so a recycled holder always forwards to this binder's callback.
        holder.itemView.setOnClickListener {
            todayClick.invoke()
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TodayBarViewHolder {
        val root = inflater.inflate(R.layout.item_prayer_today_bar, parent, false)
        return TodayBarViewHolder(root)
    }

    inner class TodayBarViewHolder internal constructor(root: View) : RecyclerView.ViewHolder(root)
}

/*
 * Binds a PrayerFloatEntity to a floating bar row whose only bound behaviour is the "set it now"
 * text. Tapping that text passes the bound item to onActionClick. Nothing from the entity is drawn
 * into the row.
 */
package co.lanrozo.module.exprayer.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.exprayer.data.entity.PrayerFloatEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class PrayerFloatItemBinder constructor(
  private val onActionClick: (PrayerFloatEntity) -> Unit
) : ItemViewBinder<PrayerFloatEntity, PrayerFloatItemBinder.PrayerFloatViewHolder>() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PrayerFloatViewHolder {
    val root = inflater.inflate(R.layout.item_exprayer_float_bar, parent, false)
    return PrayerFloatViewHolder(root)
  }

  /**
   * Only the click listener is rebound. Replacing it on each bind keeps a recycled holder from
   * reporting the item it showed before.
   */
  override fun onBindViewHolder(holder: PrayerFloatViewHolder, item: PrayerFloatEntity) {
    holder.setItNowText.setOnClickListener {
      handleActionClick(this, item, it)
    }
  }

  /**
   * Every caller passes this binder, so the call always reaches this instance's onActionClick.
   */
  private fun handleActionClick(
    binder: PrayerFloatItemBinder,
    item: PrayerFloatEntity,
    view: View
  ) {
    binder.onActionClick.invoke(item)
  }

  inner class PrayerFloatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val setItNowText: TextView = view.findViewById(R.id.tv_float_set_it_now)
  }
}

/*
 * Binds a PrayerHintBarEntity to a hint bar row that has a message, an action button and a close
 * icon. The action button passes the bound item to onActionClick. The close icon calls onDismiss
 * with no arguments, so the owner of that callback decides what to remove. Whether the action
 * button shows depends on the entity's type.
 */
package co.lanrozo.module.exprayer.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.exprayer.data.entity.PrayerHintBarEntity
import co.lanrozo.module.exprayer.data.entity.PrayerHintBarType
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class PrayerHintBarItemBinder constructor(
  private val onActionClick: (PrayerHintBarEntity) -> Unit,
  private val onDismiss: () -> Unit
) : ItemViewBinder<PrayerHintBarEntity, PrayerHintBarItemBinder.PrayerHintBarViewHolder>() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PrayerHintBarViewHolder {
    val root = inflater.inflate(R.layout.item_exprayer_hint_bar, parent, false)
    return PrayerHintBarViewHolder(root)
  }

  /**
   * Both listeners are replaced on every bind, so a recycled holder acts on its current item.
   */
  override fun onBindViewHolder(holder: PrayerHintBarViewHolder, item: PrayerHintBarEntity) {
    holder.actionButton.setOnClickListener { handleActionClick(this, item, it) }
    holder.closeButton.setOnClickListener { handleDismissClick(this, it) }
    holder.hintText.text = item.text
    // The button is set visible or hidden on every bind. Otherwise a recycled row that last showed
    // a TIMEZONE bar would keep the button hidden.
    holder.actionButton.isVisible = item.type != PrayerHintBarType.TIMEZONE
  }

  private fun handleActionClick(
    binder: PrayerHintBarItemBinder,
    item: PrayerHintBarEntity,
    view: View
  ) {
    binder.onActionClick.invoke(item)
  }

  /**
   * The clicked view and item are not used. A dismiss carries no data.
   */
  private fun handleDismissClick(
    binder: PrayerHintBarItemBinder,
    view: View
  ) {
    binder.onDismiss.invoke()
  }

  inner class PrayerHintBarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val hintText: TextView = view.findViewById(R.id.tv_hint)
    val actionButton: TextView = view.findViewById(R.id.btn_action)
    /**
     * The close id comes from the com.tradplus.ads R class, so the inflated layout must use that
     * id. If it is not found, the null result fails when assigned to this non-null field, and
     * holder creation throws.
     */
    val closeButton: ImageView = view.findViewById(com.tradplus.ads.R.id.btn_close)
  }
}

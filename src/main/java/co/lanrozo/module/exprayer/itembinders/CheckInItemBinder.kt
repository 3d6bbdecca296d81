/*
 * Binds each PrayerCalendarEntity to a list row that shows the prayer name, then either a hint or
 * a time of day, then a state icon or spinner chosen by the entity's check-in state. The item's
 * state is changed in place and read back on rebind, so the list data and this binder share it.
 * Tapping the icon of an item in CHECK_IN_NOT sets it to CHECK_IN_RUNNING, redraws the whole list
 * so the spinner shows, then passes the item to checkInCallback. Nothing here moves an item out of
 * CHECK_IN_RUNNING.
 */
package co.lanrozo.module.exprayer.itembinders

import app.account.AccountManager
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.exprayer.data.entity.CheckInState
import co.lanrozo.module.exprayer.data.entity.PrayerCalendarEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import java.text.SimpleDateFormat
import java.util.Date

class CheckInItemBinder constructor(
    private val accountRepo: AccountManager,
    private val checkInCallback: (PrayerCalendarEntity) -> Unit
) : ItemViewBinder<PrayerCalendarEntity, CheckInItemBinder.PrayerCalendarViewHolder>() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PrayerCalendarViewHolder {
    // Passing attachToRoot false lets the RecyclerView attach the row itself.
    val root = inflater.inflate(R.layout.item_prayer_calendar_prayer, parent, false)
    return PrayerCalendarViewHolder(root)
  }

  @SuppressLint("SimpleDateFormat")
  override fun onBindViewHolder(holder: PrayerCalendarViewHolder, item: PrayerCalendarEntity) {

    // prayerName is used as a string resource id, not as display text.
    holder.prayerNameText.text = holder.itemView.resources.getString(item.prayerName)

    // An empty prayerTime shows the check-in hint. Otherwise the time comes from timestamp, not
    // from prayerTime.
    if (item.prayerTime.isEmpty()) {
      holder.prayerTimeText.text = holder.itemView.resources.getString(R.string.check_in_hint)
    } else {
      // The pattern gives a 24-hour clock in the device's default time zone. The timestamp is read
      // as milliseconds since the epoch, so 3600000 in UTC shows as 01:00:00.
      val formatter = SimpleDateFormat("HH:mm:ss")
      val date = Date(item.timestamp.toLong())
      holder.prayerTimeText.text = formatter.format(date)
    }

    // Every handled state sets both the icon and the progress bar, because a recycled holder keeps
    // the visibility left by its previous item.
    when (item.state) {
      CheckInState.CHECK_IN_NOT -> bindNotState(holder, item)
      CheckInState.CHECK_IN_SUPPLEMENTARY -> bindSupplementaryState(holder, item)
      CheckInState.CHECK_IN_WITHOUT_COIN -> bindWithoutCoinState(holder, item)
      CheckInState.CHECK_IN_WITH_COIN -> bindWithCoinState(holder, item)
      CheckInState.CHECK_IN_NOT_TIME -> bindNotTimeState(holder, item)
      CheckInState.CHECK_IN_BAN -> bindBanState(holder, item)
      CheckInState.CHECK_IN_RUNNING -> bindRunningState(holder, item)
      else -> { }
    }

    // The listener is replaced on every bind, so a recycled holder always reports the item it
    // currently shows.
    holder.stateImage.setOnClickListener {
      handleCheckInClick(item, this, holder, it)
    }
  }

  private fun handleCheckInClick(
    item: PrayerCalendarEntity,
    binder: CheckInItemBinder,
    holder: PrayerCalendarViewHolder,
    view: View
  ) {
    // Only CHECK_IN_NOT starts a check-in. Any other state drops the listener, so further taps do
    // nothing until the row is bound again.
    if (item.state == CheckInState.CHECK_IN_NOT) {
      // The state must change before the notify call, so that the rebind picks bindRunningState
      // and swaps the icon for the spinner before the callback runs.
      item.state = CheckInState.CHECK_IN_RUNNING
      binder.adapter.notifyDataSetChanged()
      binder.checkInCallback.invoke(item)
    } else {
      holder.stateImage.setOnClickListener(null)
    }
  }

  /**
   * Hiding the icon also removes the only tap target while the check-in is in progress.
   */
  private fun bindRunningState(holder: PrayerCalendarViewHolder, entity: PrayerCalendarEntity) {
    holder.stateImage.isVisible = false
    holder.progressBar.isVisible = true
  }

  private fun bindBanState(holder: PrayerCalendarViewHolder, entity: PrayerCalendarEntity) {
    holder.stateImage.setImageResource(R.color.white)
    holder.stateImage.isVisible = true
    holder.progressBar.isVisible = false
  }

  private fun bindNotTimeState(holder: PrayerCalendarViewHolder, entity: PrayerCalendarEntity) {
    holder.stateImage.setImageResource(R.mipmap.ic_check_in_not_time)
    holder.stateImage.isVisible = true
    holder.progressBar.isVisible = false
  }

  private fun bindWithCoinState(holder: PrayerCalendarViewHolder, entity: PrayerCalendarEntity) {
    holder.stateImage.setImageResource(R.mipmap.ic_check_in_with_coin)
    holder.stateImage.isVisible = true
    holder.progressBar.isVisible = false
  }

  private fun bindSupplementaryState(holder: PrayerCalendarViewHolder, entity: PrayerCalendarEntity) {
    holder.stateImage.setImageResource(R.mipmap.ic_check_in_supplementary)
    holder.stateImage.isVisible = true
    holder.progressBar.isVisible = false
  }

  private fun bindWithoutCoinState(holder: PrayerCalendarViewHolder, entity: PrayerCalendarEntity) {
    holder.stateImage.setImageResource(R.mipmap.ic_check_in_without_coin)
    holder.stateImage.isVisible = true
    holder.progressBar.isVisible = false
  }

  private fun bindNotState(holder: PrayerCalendarViewHolder, entity: PrayerCalendarEntity) {
    holder.stateImage.setImageResource(R.mipmap.ic_check_in_not)
    holder.stateImage.isVisible = true
    holder.progressBar.isVisible = false
  }

  inner class PrayerCalendarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val prayerNameText: TextView = view.findViewById(R.id.item_prayer_name)
    val prayerTimeText: TextView = view.findViewById(R.id.item_prayer_time)
    private val prayerHintText: TextView = view.findViewById(R.id.item_prayer_hint)
    val stateImage: ImageView = view.findViewById(R.id.item_img_prayer_state)
    val progressBar: ProgressBar = view.findViewById(R.id.progressBar)
  }
}

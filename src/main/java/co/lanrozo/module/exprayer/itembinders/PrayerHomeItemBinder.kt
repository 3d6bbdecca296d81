/*
 * Draws one prayer row: the day's prayer name, its time, the adhan name, a hint with two day
 * counts highlighted, an alarm icon, and either a check-in icon or a progress spinner.
 * onBindViewHolder fills the texts, calls bindExpandAndClick and bindAlarm, then picks one state
 * setter from item.state. The entities are mutable and shared with the adapter's list; click
 * handlers here write their state and expended fields, and later binds read them back. A tap in
 * CHECK_IN_NOT switches the entity to CHECK_IN_RUNNING and redraws before calling
 * onCheckInClickListener, so the spinner appears first.
 */
package co.lanrozo.module.exprayer.itembinders

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.account.AccountManager

import prayer.alarm.SoundNames

import co.rendavo.android.base.OracleLocaleHelper
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.exprayer.data.entity.CheckInState
import co.lanrozo.module.exprayer.data.entity.PrayerHomeItemEntity

import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import com.lanrozo.prayer.prayertime.data.PrayerTimeType

import org.jetbrains.anko.attempt

import hijri.calendar.getPrayerNameResForDay

class PrayerHomeItemBinder(
    private val accountRepo: AccountManager,
    private val onCheckInClickListener: (PrayerHomeItemEntity) -> Unit,
    private val onAlarmClickListener: (PrayerHomeItemEntity) -> Unit,
    private val onToastShowed: (Context, String, String, Boolean) -> Unit
) : ItemViewBinder<PrayerHomeItemEntity, PrayerHomeItemBinder.PrayerHomeViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): PrayerHomeViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView =
            inflater.inflate(R.layout.item_prayer_home_item, parent, false)
        return PrayerHomeViewHolder(itemView)
    }

    /**
     * Formats the hint with the two counts and colours each count with app_primary_color. The
     * counts are used as strings, so their lengths set the span widths. For example, "12" gives a
     * width of 2.
     */
    private fun buildDescription(
        holder: PrayerHomeViewHolder,
        entity: PrayerHomeItemEntity
    ): SpannableString {
        val desc = ResourceUtils.getString(
            R.string.prayer_checkin_normal_desc,
            entity.consecutiveDays,
            entity.accumulatingDays
        )
        val spanDesc = SpannableString(desc).apply {
            // For "in" the span offsets are fixed character positions into the formatted string,
            // so they only line up while the translated text keeps the same prefix lengths: 28
            // characters before the first number, with 19 characters between the two numbers.
            // Other languages locate the numbers in the formatted string.
            if (OracleLocaleHelper.getSystemLanguage().toString() == "in") {
                // With consecutiveDays "12" and accumulatingDays "40", the spans are [28, 30) and
                // [49, 51).
                setSpan(
                    ForegroundColorSpan(holder.itemView.resources.getColor(R.color.app_primary_color)),
                    28,
                    28 + entity.consecutiveDays.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(holder.itemView.resources.getColor(R.color.app_primary_color)),
                    28 + entity.consecutiveDays.length + 19,
                    28 + entity.consecutiveDays.length + 19 + entity.accumulatingDays.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // indexOf finds the first place the count's text appears anywhere in the formatted
                // string.
                val firstStart = desc.indexOf(entity.consecutiveDays.toString())
                // The search for the second count starts after the first match ends. With "3" and
                // "3", the second highlight then lands on the later "3" and not on the first one.
                val secondStart = desc.indexOf(
                    entity.accumulatingDays.toString(),
                    firstStart + entity.consecutiveDays.length
                )
                // A -1 index means the count text was not found. setSpan with a negative start
                // throws, so each span is added only when its text was found.
                if (firstStart >= 0) setSpan(
                    ForegroundColorSpan(holder.itemView.resources.getColor(R.color.app_primary_color)),
                    firstStart,
                    firstStart + entity.consecutiveDays.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (secondStart >= 0) setSpan(
                    ForegroundColorSpan(holder.itemView.resources.getColor(R.color.app_primary_color)),
                    secondStart,
                    secondStart + entity.accumulatingDays.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spanDesc
    }

    /**
     * This setter and the ones after it leave exactly one of stateIcon and progressBar visible.
     * Only the running state shows the spinner; the others show an icon.
     */
    private fun setCheckInBanState(holder: PrayerHomeViewHolder, entity: PrayerHomeItemEntity) {
        holder.stateIcon.setImageResource(R.drawable.ic_check_in_ban)
        holder.stateIcon.visibility = View.VISIBLE
        holder.progressBar.visibility = View.GONE
    }

    private fun setCheckInNotState(holder: PrayerHomeViewHolder, entity: PrayerHomeItemEntity) {
        holder.stateIcon.setImageResource(R.mipmap.ic_check_in_not)
        holder.stateIcon.visibility = View.VISIBLE
        holder.progressBar.visibility = View.GONE
    }

    private fun setCheckInNotTimeState(
        holder: PrayerHomeViewHolder,
        entity: PrayerHomeItemEntity
    ) {
        holder.stateIcon.setImageResource(R.drawable.ic_check_in_not_time)
        holder.stateIcon.visibility = View.VISIBLE
        holder.progressBar.visibility = View.GONE
    }

    /**
     * No image is set here, so stateIcon keeps whatever image it had, hidden, until another state
     * sets a new one.
     */
    private fun setCheckInRunningState(
        holder: PrayerHomeViewHolder,
        entity: PrayerHomeItemEntity
    ) {
        holder.stateIcon.visibility = View.GONE
        holder.progressBar.visibility = View.VISIBLE
    }

    private fun setCheckInSupplementaryState(
        holder: PrayerHomeViewHolder,
        entity: PrayerHomeItemEntity
    ) {
        holder.stateIcon.setImageResource(R.drawable.ic_check_in_supplementary)
        holder.stateIcon.visibility = View.VISIBLE
        holder.progressBar.visibility = View.GONE
    }

    /**
     * Used for CHECK_IN_WITH_COIN; it loads the mipmap resource.
     */
    private fun showWithoutCoinIcon(holder: PrayerHomeViewHolder, entity: PrayerHomeItemEntity) {
        holder.stateIcon.setImageResource(R.mipmap.ic_check_in_without_coin)
        holder.stateIcon.visibility = View.VISIBLE
        holder.progressBar.visibility = View.GONE
    }

    /**
     * Used for CHECK_IN_WITHOUT_COIN; it loads the drawable resource of the same name.
     */
    private fun showWithoutCoinDrawableIcon(
        holder: PrayerHomeViewHolder,
        entity: PrayerHomeItemEntity
    ) {
        holder.stateIcon.setImageResource(R.drawable.ic_check_in_without_coin)
        holder.stateIcon.visibility = View.VISIBLE
        holder.progressBar.visibility = View.GONE
    }


    /**
     * hintView is hidden on every path through this method, whether the row is expanded or not.
     * The click handler is attached only for states other than CHECK_IN_BAN and CHECK_IN_NOT_TIME.
     */
    private fun bindExpandAndClick(holder: PrayerHomeViewHolder, entity: PrayerHomeItemEntity) {

        if (entity.expended) {
            holder.hintView.isVisible = false
            ResourceUtils.getString(
                R.string.prayer_checkin_normal_desc,
                entity.consecutiveDays,
                entity.accumulatingDays
            )
        } else {
            holder.hintView.isVisible = false
        }

        if (entity.state != CheckInState.CHECK_IN_BAN && entity.state != CheckInState.CHECK_IN_NOT_TIME) {
            // The lambda captures the entity and reads entity.state when tapped, not at bind time.
            // It therefore follows state changes made by earlier taps.
            holder.checkInContainer.setOnClickListener {

                // While a check-in is running, further taps are ignored, so no second request is
                // sent.
                if (entity.state == CheckInState.CHECK_IN_RUNNING) {
                    return@setOnClickListener
                }

                if (entity.state == CheckInState.CHECK_IN_NOT) {

                    entity.state = CheckInState.CHECK_IN_RUNNING
                    // notifyDataSetChanged rebinds every row, and this one now shows the spinner.
                    // The external listener is called only after that.
                    adapter.notifyDataSetChanged()
                    onCheckInClickListener(entity)
                } else {
                    // In the remaining states a tap flips entity.expended. The flag is stored on
                    // the entity, so it lasts across rebinds and holder recycling.
                    if (entity.expended) {
                        entity.expended = false
                        holder.hintView.isVisible = false
                    } else {
                        entity.expended = true
                        holder.hintView.isVisible = false
                        ResourceUtils.getString(
                            R.string.prayer_checkin_normal_desc,
                            entity.consecutiveDays,
                            entity.accumulatingDays
                        )
                    }
                }
            }
        } else {
            holder.hintView.isVisible = false
            // The listener is cleared so a recycled holder does not keep the previous item's
            // handler for a banned or not-yet-time row.
            holder.checkInContainer.setOnClickListener(null)
        }

    }

    /**
     * The two blocks below exclude each other because enableEditAlarm is not changed in between.
     * In both, the icon is hidden when the state is CHECK_IN_BAN or the prayer is Fasting.
     * INVISIBLE keeps its layout space.
     */
    private fun bindAlarm(holder: PrayerHomeViewHolder, entity: PrayerHomeItemEntity) {

        if (entity.enableEditAlarm) {
            // 操作铃声
            if (entity.state != CheckInState.CHECK_IN_BAN && entity.prayerType != PrayerTimeType.Fasting) {
                holder.alarmIcon.visibility = View.VISIBLE
                // The icon resource depends only on the prayer type.
                val soundIcon = SoundNames.getSoundIconRes(entity.prayerType)
                // image loading failures are caught and ignored
                holder.alarmIcon.attempt {
                    Glide.with(this).asBitmap().load(soundIcon).apply(ImageLoader.defaultOptions()).into(this)
                }
                // Only editable rows pass taps to onAlarmClickListener.
                holder.alarmIcon.setOnClickListener {
                    onAlarmClickListener(entity)
                }
            } else {
                holder.alarmIcon.setOnClickListener(null)
                holder.alarmIcon.visibility = View.INVISIBLE
            }
        }

        if (!entity.enableEditAlarm) {
            if (entity.state != CheckInState.CHECK_IN_BAN && entity.prayerType != PrayerTimeType.Fasting) {
                holder.alarmIcon.visibility = View.VISIBLE
                // Non-editable rows always show the sound-off image, whatever the prayer's sound
                // is.
                holder.alarmIcon.attempt {
                    Glide.with(this).asBitmap().load(R.drawable.ic_sound_off).apply(ImageLoader.defaultOptions()).into(this)
                }
                // Setting even an empty listener makes the icon clickable, so it takes the tap and
                // does nothing.
                holder.alarmIcon.setOnClickListener {
                }
            } else {
                // The listener is cleared and the icon is hidden, the same as the editable branch
                // does for these states.
                holder.alarmIcon.setOnClickListener(null)
                holder.alarmIcon.visibility = View.INVISIBLE
            }
        }

    }

    /**
     * Every view is set again on each bind because holders are recycled across prayers. The order
     * of the helper calls does not matter, because each helper touches its own views.
     */
    override fun onBindViewHolder(holder: PrayerHomeViewHolder, item: PrayerHomeItemEntity) {
        // 设置 游览名称
        holder.nameView.text = holder.itemView.resources.getString(
            getPrayerNameResForDay(
                item.prayerType,
                item.selectedDay
            )
        )

        // 设置时间
        if (item.time.isEmpty()) {
            // Invisible keeps the time column's width; the view is made visible again when a
            // later item has a time.
            holder.timeView.isInvisible = true
        } else {
            // This clears an invisible state left by an earlier item that had no time.
            holder.timeView.isInvisible = false
            holder.timeView.text = item.time
        }

        // 设置声音描述
        holder.descView.text = item.adhanName

        // 设置提示
        holder.hintView.text = buildDescription(holder, item)

        // 设置展开点击
        bindExpandAndClick(holder, item)

        //设置闹钟
        bindAlarm(holder, item)

        // state
        when (item.state) {
            // Each branch calls one setter, and that setter sets the visibility of both stateIcon
            // and progressBar.
            CheckInState.CHECK_IN_BAN -> setCheckInBanState(holder, item)
            CheckInState.CHECK_IN_NOT -> setCheckInNotState(holder, item)
            CheckInState.CHECK_IN_NOT_TIME -> setCheckInNotTimeState(holder, item)
            CheckInState.CHECK_IN_RUNNING -> setCheckInRunningState(holder, item)
            CheckInState.CHECK_IN_SUPPLEMENTARY -> setCheckInSupplementaryState(holder, item)
            CheckInState.CHECK_IN_WITH_COIN -> showWithoutCoinIcon(holder, item)
            CheckInState.CHECK_IN_WITHOUT_COIN -> showWithoutCoinDrawableIcon(holder, item)
        }
    }

    /**
     * All views are looked up once per holder and reused on every rebind.
     */
    inner class PrayerHomeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val stateIcon: ImageView = view.findViewById(R.id.img_item_prayer_state)
        val nameView: TextView = view.findViewById(R.id.tv_item_prayer_name)
        val descView: TextView = view.findViewById(R.id.tv_item_prayer_desc)
        val timeView: TextView = view.findViewById(R.id.tv_item_prayer_time)
        val alarmIcon: ImageView = view.findViewById(R.id.img_item_prayer_alarm)
        val hintView: TextView = view.findViewById(R.id.tv_item_prayer_hint)
        val checkInContainer: LinearLayout = view.findViewById(R.id.checkInContainer)
        private val coinsContainer: LinearLayout = view.findViewById(R.id.llCoins)
        val progressBar: ProgressBar = view.findViewById(R.id.progressBar)
    }

}

/*
 * Binds the selected-day bar: it fills the normal and Islamic time labels from the item and wires
 * the previous, next and today controls to a ScheduleLayout. Previous and next move the layout's
 * selection by one day and re-colour the today label before running their callback, so the
 * callback sees the new selection. The binder keeps the last bound holder, and
 * updateTodayHighlight relies on it.
 */
package co.lanrozo.module.exprayer.itembinders

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import calendar.schedule.ScheduleLayout
import co.lanrozo.module.exprayer.data.entity.PrayerTimeBarEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import app.calendar.DateChangeListener
import java.util.Calendar

class PrayerTimeBarBinder(
        private val previousCallback: () -> Unit,
        private val nextCallback: () -> Unit,
        private val todayClick: () -> Unit,
        private val onCalendarClickListener: DateChangeListener
) : ItemViewBinder<PrayerTimeBarEntity, PrayerTimeBarBinder.PrayerTimeBarViewHolder>() {

    /**
     * Set on every bind and read by updateTodayHighlight; calling that method before the first
     * bind throws UninitializedPropertyAccessException, and with several bound rows only the last
     * one is recoloured.
     */
    private lateinit var holder: PrayerTimeBarViewHolder

    override fun onBindViewHolder(holder: PrayerTimeBarViewHolder, item: PrayerTimeBarEntity) {
        this.holder = holder

        holder.getNormalTimeView().text = item.normalTime

        holder.getIslamicTimeView().text = item.islamicTime

        holder.getScheduleLayout().setOnDateChangeListener(onCalendarClickListener)
        holder.getPreviousButton().setOnClickListener {
            shiftSelectedDay(holder, -1)

            previousCallback.invoke()
        }

        holder.getNextButton().setOnClickListener {
            shiftSelectedDay(holder, 1)

            nextCallback.invoke()
        }

        holder.getTodayView().setOnClickListener {
            // Sets the dimmed colour without an isToday check, unlike the previous and next paths.
            holder.getScheduleLayout().selectToday()
            holder.getTodayView().setTextColor(Color.parseColor("#801b97aa"))
            todayClick.invoke()
        }

    }

    /**
     * Moves by whole days through Calendar.add on DAY_OF_YEAR, which carries into month and year:
     * adding 1 to 31 December gives 1 January of the next year, and MONTH comes back zero-based,
     * so January reaches selectDate as 0.
     */
    private fun shiftSelectedDay(holder: PrayerTimeBarViewHolder, days: Int) {
        val calendar = holder.getScheduleLayout().calendar
        calendar.add(Calendar.DAY_OF_YEAR, days)

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        holder.getScheduleLayout().selectDate(year, month, day, holder.getScheduleLayout().isInSelectedMonth(year, month, day), true)

        updateTodayHighlight(year, month, day)
    }

    /**
     * Uses the #AARRGGBB form with alpha 80 when the date is today and the same colour fully
     * opaque otherwise; month follows the zero-based Calendar convention.
     */
    fun updateTodayHighlight(year: Int, month: Int, day: Int) {

        if (holder.getScheduleLayout().isToday(year, month, day)) {
            holder.getTodayView().setTextColor(Color.parseColor("#801b97aa"))
        } else {
            holder.getTodayView().setTextColor(Color.parseColor("#1b97aa"))
        }

    }

    override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): PrayerTimeBarViewHolder {
        val root = inflater.inflate(R.layout.item_prayer_selected_day_bar, parent, false)
        return PrayerTimeBarViewHolder(root)
    }

    /**
     * Looks up each child view once when the holder is created, so repeated binds reuse the
     * references.
     */
    inner class PrayerTimeBarViewHolder internal constructor(root: View) :
            RecyclerView.ViewHolder(root) {
        private val previousButton: ImageView = root.findViewById(R.id.select_day_previous)

        private val nextButton: ImageView = root.findViewById(R.id.select_day_next)

        private val islamicTimeView: TextView = root.findViewById(R.id.islamic_calendar_time)

        private val normalTimeView: TextView = root.findViewById(R.id.normal_calendar_time)

        private val scheduleLayout: ScheduleLayout = root.findViewById(R.id.slSchedule)

        private val todayView: TextView = root.findViewById(R.id.tv_today)

        fun getNextButton() = nextButton

        fun getPreviousButton() = previousButton

        fun getScheduleLayout() = scheduleLayout

        fun getIslamicTimeView() = islamicTimeView

        fun getNormalTimeView() = normalTimeView

        fun getTodayView() = todayView

    }
}

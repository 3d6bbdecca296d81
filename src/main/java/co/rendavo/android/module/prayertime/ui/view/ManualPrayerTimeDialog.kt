package co.rendavo.android.module.prayertime.ui.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import com.sylalor.android.R
import hijri.calendar.getPrayerNameResForDay
import java.util.Calendar

/**
 * Manual correction of one prayer time: a picker of minutes to add to (or take from) the calculated
 * time, from -[MAX_MINUTES] to +[MAX_MINUTES]; confirm hands the prayer's code and the chosen
 * minutes to the listener, cancel (or back) tells it nothing was chosen.
 */
class ManualPrayerTimeDialog private constructor(context: Context, builder: Builder) : Dialog(context) {

    init {
        val listener = builder.listener
        val type = PrayerTimeType.values().firstOrNull { it.code == builder.prayerTypeCode }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val title = TextView(context).apply {
            gravity = Gravity.CENTER
            if (type != null) {
                setText(getPrayerNameResForDay(type, Calendar.getInstance().get(Calendar.DAY_OF_WEEK)))
            }
            if (builder.primaryTextColor != 0) setTextColor(ContextCompat.getColor(context, builder.primaryTextColor))
        }
        val picker = NumberPicker(context).apply {
            minValue = 0
            maxValue = MAX_MINUTES * 2
            // The picker counts from 0, so index i stands for i - MAX_MINUTES minutes.
            displayedValues = Array(MAX_MINUTES * 2 + 1) { i ->
                val minute = i - MAX_MINUTES
                if (minute > 0) "+$minute" else minute.toString()
            }
            value = builder.minute.coerceIn(-MAX_MINUTES, MAX_MINUTES) + MAX_MINUTES
            wrapSelectorWheel = false
        }
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val cancel = Button(context).apply {
            setText(R.string.cancel)
            if (builder.secondaryTextColor != 0) setTextColor(ContextCompat.getColor(context, builder.secondaryTextColor))
            setOnClickListener { cancel() }
        }
        val confirm = Button(context).apply {
            setText(R.string.confirm)
            if (builder.primaryTextColor != 0) setTextColor(ContextCompat.getColor(context, builder.primaryTextColor))
            setOnClickListener {
                dismiss()
                listener?.onConfirm(builder.prayerTypeCode, picker.value - MAX_MINUTES)
            }
        }
        buttons.addView(cancel, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(confirm, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        content.addView(title)
        content.addView(picker)
        content.addView(buttons)
        setContentView(content)
        setOnCancelListener { listener?.onCancel() }
    }

    class Builder(private val context: Context?) {
        internal var prayerTypeCode = 0
        internal var minute = 0
        internal var primaryTextColor = 0
        internal var secondaryTextColor = 0
        internal var listener: ManualTimeListener? = null

        fun setPrayerTypeCode(code: Int) = apply { prayerTypeCode = code }

        fun setMinute(minute: Int) = apply { this.minute = minute }

        fun setPrimaryTextColor(colorRes: Int) = apply { primaryTextColor = colorRes }

        fun setSecondaryTextColor(colorRes: Int) = apply { secondaryTextColor = colorRes }

        fun setListener(listener: ManualTimeListener) = apply { this.listener = listener }

        fun build(): ManualPrayerTimeDialog = ManualPrayerTimeDialog(context!!, this)

        interface ManualTimeListener {
            fun onConfirm(code: Int, value: Int)

            fun onCancel()
        }
    }

    companion object {
        const val MAX_MINUTES = 30
    }
}

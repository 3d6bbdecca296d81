/*
 * Shows a drop-down list of six prayer-reminder choices on a black background under an anchor view
 * and reports the picked row's index to onItemClick. Rows are built as maps and bound by a
 * SimpleAdapter, and the click handler turns the list position into an index from 0 to 5.
 * PrayerTimeIconHelper maps the same indices to the same drawables. show() is overridden to reset
 * the outside-touch and always-visible flags before displaying.
 */
package app.ui.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.SimpleAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import co.rendavo.android.module.home.data.PrayerTimeCardViewModel
import co.rendavo.android.util.ResourceUtils
import app.extensions.dpToPx
import app.extensions.getStringById
import com.blankj.utilcode.util.ScreenUtils
import com.sylalor.android.R

/**
 * @Description 礼拜时间提醒设置 弹窗
 */
class PrayerTimeChangePopup(
    context: Context,
    anchorView: View,
    model: PrayerTimeCardViewModel?,
    private val onItemClick: (Int) -> Unit
) : ListPopupWindow(context) {

    init {
        val color = ContextCompat.getColor(context, R.color.black)
        // Setting this before show() makes the popup draw on black instead of the default
        // drop-down background.
        this.setBackgroundDrawable(ColorDrawable(color))
        // Row order defines the index passed back: 0 is the ring reminder, 1 to 4 are the 2-, 3-,
        // 5- and 10-minute alarm rows, and 5 is view all prayer times.
        val data = listOf(
            mapOf(
                "iv" to R.drawable.ic_remind_ring,
                "title" to getStringById(R.string.Remind_Prayer_Time)
            ),

            mapOf(
                "iv" to R.drawable.ic_remind_alarm_2,
                "title" to String.format(ResourceUtils.getText(R.string.Remind_2min_before_Asr))
            ),
            mapOf(
                "iv" to R.drawable.ic_remind_alarm_3,
                "title" to String.format(ResourceUtils.getText(R.string.Remind_3min_before_Asr))
            ),
            mapOf(
                "iv" to R.drawable.ic_remind_alarm_5,
                "title" to String.format(ResourceUtils.getText(R.string.Remind_5min_before_Asr))
            ),
            mapOf(
                "iv" to R.drawable.ic_remind_alarm_10,
                "title" to String.format(ResourceUtils.getText(R.string.Remind_10min_before_Asr))
            ),

            mapOf(
                "iv" to R.drawable.ic_remind_all,
                "title" to getStringById(R.string.View_all_prayer_times)
            )
        )

        val adapter = SimpleAdapter(
            context,
            data,
            R.layout.prayer_time_change_pop_item,
            arrayOf("iv", "title"),
            intArrayOf(R.id.iv, R.id.tv_title)
        )

        setOnItemClickListener { _, _, position, _ ->
            dismiss()
            // Positions 0 to 4 pass through unchanged, and any other position, including 5,
            // becomes 5, so onItemClick always receives a value from 0 to 5.
            val itemPosition = when (position) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> 5
            }
            onItemClick(itemPosition)
        }
        // Content width is the screen width minus 80dp. For example, if 80dp converts to 240px, a
        // 1080px screen gives 840px.
        setContentWidth(ScreenUtils.getScreenWidth() - 80.dpToPx())
        setAnchorView(anchorView)
        setAdapter(adapter)
    }

    /**
     * Before each show, outside touches are allowed to dismiss the popup again and it is no longer
     * forced to stay visible, undoing any earlier setting of those flags.
     */
    override fun show() {
        setForceIgnoreOutsideTouch(false)
        setDropDownAlwaysVisible(false)
        super.show()
    }
}

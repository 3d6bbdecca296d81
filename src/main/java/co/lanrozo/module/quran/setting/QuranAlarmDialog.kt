/*
 * A bottom sheet that edits a daily alarm: an on/off switch and a time picker seeded from the hour
 * and minute given to the constructor. onCreateDialog inflates the layout, then sizes the sheet,
 * binds the views and attaches the switch listener, in that order. Each switch change is reported
 * at once through OnTimePickerAction, while the chosen time is reported only when the sheet is
 * dismissed. A sheet built by the no-argument constructor has no listener, so it closes itself in
 * onCreate.
 */
package co.lanrozo.module.quran.setting

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.util.UiUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylalor.android.R

class QuranAlarmDialog(private val onTimePickerAction : OnTimePickerAction?, private val hour:Int, private val minute:Int) : BottomSheetDialogFragment() {

    /** Used when the system re-creates the sheet, which brings no listener back; see onCreate. */
    constructor() : this(null, 0, 0)

    /**
     * Starting state applied to the behavior in setupBottomSheet.
     */
    private var state = BottomSheetBehavior.STATE_HALF_EXPANDED

    private lateinit var titleView: TextView
    private lateinit var switchAlarm: SwitchCompat
    private lateinit var timePicker: TimePicker
    private lateinit var mBehavior: BottomSheetBehavior<*>

    /**
     * Receives the user's choices; onTimeChanged fires on dismiss and onAlarmToggled on each
     * switch flip.
     */
    interface OnTimePickerAction {
        fun onTimeChanged(hour: Int, minute: Int)
        fun onAlarmToggled(isChecked: Boolean)
    }

    private fun setupBottomSheet(view: View) {
        val mainLayout = view.findViewById<ConstraintLayout>(R.id.main_layout)!!
        // The content is 30% of the screen tall, for example 600 px on a 2000 px screen.
        mainLayout.layoutParams.height = (UiUtils.getSystemScreenHeight() * 0.3).toInt()

        // The dialog places the inflated content inside the sheet container, so the content's
        // parent is used both to find the container and to build the behavior.
        val parent = view.parent as View
        val bottomSheet = parent.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        // The container fills the screen below the status bar, so the expanded offset set below
        // decides how much of it shows.
        bottomSheet.layoutParams.height = UiUtils.getSystemScreenHeight() - UiUtils.getStatusBarHeight(requireContext())

        mBehavior = BottomSheetBehavior.from(parent)
        mBehavior.isHideable = true
        mBehavior.skipCollapsed = false
        // With fit-to-contents off, expandedOffset takes effect: expanded, the sheet's top sits
        // 30% of the screen down, the same height as the peek.
        mBehavior.isFitToContents = false
        mBehavior.expandedOffset = (UiUtils.getSystemScreenHeight() * 0.3).toInt()
        mBehavior.peekHeight = (UiUtils.getSystemScreenHeight() * 0.3).toInt()
        mBehavior.state = state
    }

    private fun bindViews(view: View) {
        titleView = view.findViewById(R.id.tv_title)!!
        switchAlarm = view.findViewById(R.id.switch_alarm)!!
        timePicker = view.findViewById(R.id.time_picker)!!

        // The switch is set before setupSwitchListener runs, so this initial value does not call
        // onAlarmToggled.
        switchAlarm.isChecked = QuranSetting.isAlarmEnabled(context)


        updateTimePicker()
    }

    private fun updateTimePicker() {
        // API 23 added the hour and minute properties; older releases only have currentHour and
        // currentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.hour = hour
            timePicker.minute = minute
        } else {
            timePicker.currentHour = hour
            timePicker.currentMinute = minute
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle)
        // The sheet torn down on rotation has already reported its time on dismiss; a re-created
        // one has no listener to report to, so it closes.
        if (onTimePickerAction == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // bindViews needs this view and setupSwitchListener needs the switch it binds, so these
        // calls stay in this order.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_quran_alarm, null)
        dialog.setContentView(view)

        setupBottomSheet(view)
        bindViews(view)
        setupSwitchListener()

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reads whatever the picker shows at dismissal, so scrolling the picker alone never calls
        // the listener.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            onTimePickerAction?.onTimeChanged(timePicker.hour, timePicker.minute)
        else
            onTimePickerAction?.onTimeChanged(timePicker.currentHour, timePicker.currentMinute)
    }

    private fun setupSwitchListener() {
        switchAlarm.setOnCheckedChangeListener(::onAlarmSwitchChanged)
    }

    private fun onAlarmSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        onTimePickerAction?.onAlarmToggled(isChecked)
    }
}

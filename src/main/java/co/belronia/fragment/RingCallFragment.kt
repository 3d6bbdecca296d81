/*
 * Fragment for timed "ring" reminders, switching between a list of saved RingBeans and an edit
 * form. The form has a day picker, hour and minute pickers, a message field and seven colour
 * options. onViewCreated runs initViews, which wires listeners, attaches the adapter, selects the
 * default colour and shows the list loaded from CASaveUtils. It then runs setupPickers. Saving
 * validates the message and builds the target time from the pickers. It stores a RingBean through
 * CASaveUtils, reloads the list, and asks AIPrayerNotificationManager to schedule ring
 * notifications. selectedIndex is the state shared by the colour options and the save handler.
 */
package co.belronia.fragment

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CallTabRingBinding
import app.ring.RingAdapter
import com.lanrozo.prayer.notification.AIPrayerNotificationManager
import com.lanrozo.prayer.utils.CASaveUtils
import com.lanrozo.prayer.utils.RingBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RingCallFragment : Fragment() {

    private val binding by lazy {
        CallTabRingBinding.inflate(layoutInflater)
    }

    /**
     * Written by selectColor and read on save. Cancel and add do not reset it, so the last chosen
     * colour carries over to the next entry.
     */
    private var selectedIndex = 3 // 默认选中第4个

    /**
     * Returns 91 labels in the "yyyy-MM-dd E" pattern, starting with today. Adding 1 to
     * DAY_OF_WEEK advances the date by one day, so index i labels the day i days from today; index
     * 7, for example, is one week ahead. The save handler relies on that index-to-offset match.
     */
    private fun getDateLabels(): Array<String> {
        val days = 91
        val dateArray = Array(days) { "" }
        val calendar = Calendar.getInstance()
        dateArray[0] = DateFormat.format("yyyy-MM-dd E", calendar) as String
        for (i in 1 until days) {
            calendar.add(Calendar.DAY_OF_WEEK, 1)
            dateArray[i] = DateFormat.format("yyyy-MM-dd E", calendar) as String
        }
        return dateArray
    }

    private fun setupPickers() {
        // 设置 DatePicker 显示方式
        val dateStrings = getDateLabels()
        // The range 0..90 holds exactly 91 values, matching the label count; NumberPicker needs at
        // least as many displayed values as the range covers.
        binding.datePicker.apply {
            minValue = 0
            maxValue = 90
            displayedValues = dateStrings
            value = 0
            wrapSelectorWheel = false // 禁止首尾循环滑动
        }
        // 设置 TimePicker (小时: minValue=0, maxValue=23; 分钟: minValue=0, maxValue=59)
        binding.hourPicker.apply {
            minValue = 0
            maxValue = 23
            // Hour and minute start at the current time; since setupPickers runs only in
            // onViewCreated, reopening the form keeps the last picked values.
            value = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        }
        binding.minutePicker.apply {
            minValue = 0
            maxValue = 59
            value = Calendar.getInstance().get(Calendar.MINUTE)
        }
    }

    /**
     * Created with the fragment and refilled from CASaveUtils only by updateVisibility when the
     * list is shown with isInital true.
     */
    private val adapter = RingAdapter()
    private fun setupRecyclerView() {
        binding.ringList.adapter = adapter
        binding.ringList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Both lists are index-aligned with colorOption1..7 and with the index passed to selectColor;
     * they are null until initViews fills them.
     */
    private var imageViews: List<ImageView>? = null
    private var cardViews: List<CardView>? = null
    private fun initViews() {
        // 初始化响铃选择逻辑
        imageViews = listOf<ImageView>(binding.ivCallColor1, binding.ivCallColor2, binding.ivCallColor3, binding.ivCallColor4, binding.ivCallColor5, binding.ivCallColor6, binding.ivCallColor7)
        cardViews = listOf<CardView>(binding.cvCallColor1, binding.cvCallColor2, binding.cvCallColor3, binding.cvCallColor4, binding.cvCallColor5, binding.cvCallColor6, binding.cvCallColor7)


        // 设置响铃选择点击事件
        binding.colorOption1.setOnClickListener { selectColor(0) }
        binding.colorOption2.setOnClickListener { selectColor(1) }
        binding.colorOption3.setOnClickListener { selectColor(2) }
        binding.colorOption4.setOnClickListener { selectColor(3) }
        binding.colorOption5.setOnClickListener { selectColor(4) }
        binding.colorOption6.setOnClickListener { selectColor(5) }
        binding.colorOption7.setOnClickListener { selectColor(6) }


        // Cancel returns to the list without reloading, since nothing was saved.
        binding.cancelButton.setOnClickListener {
            updateVisibility(false, false)
        }
        binding.addButton.setOnClickListener {
            updateVisibility(true, false)
        }

        // isBlank rejects whitespace-only messages with a toast and keeps the form open.
        binding.saveButton.setOnClickListener {
            val message = binding.messageInput.text.toString()
            if (isAdded) {
                if (message.isBlank()) {
                    Toast.makeText(context, "Please enter a message", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The day picker value is an offset in days from today, matching the label order
                // from getDateLabels.
                val days = binding.datePicker.value
                val hours = binding.hourPicker.value
                val minutes = binding.minutePicker.value

                // Starts from now, moves forward by the picked days and sets the picked hour and
                // minute with zero seconds; milliseconds keep their current value. For example,
                // day 1, hour 7 and minute 30 give tomorrow at 07:30:00. Day 0 with a time earlier
                // than now gives a moment already past, and this path does not compare it to now.
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = System.currentTimeMillis()
                    add(Calendar.DAY_OF_MONTH, days)
                    set(Calendar.HOUR_OF_DAY, hours)
                    set(Calendar.MINUTE, minutes)
                    set(Calendar.SECOND, 0)
                }
                // Label pattern is 24-hour time, then day, short month name and year, in the
                // default locale.
                val sdf = SimpleDateFormat("HH:mm dd MMM, yyyy", Locale.getDefault())
                // RingBean receives the current time first, then the message, the target millis,
                // the colour index, the formatted label and the calendar itself.
                val ringBean = RingBean(System.currentTimeMillis(), message, calendar.timeInMillis, selectedIndex, sdf.format(calendar.time), calendar)
                CASaveUtils.instance.addRingBean(ringBean)
                // Switching back with isInital true reloads from CASaveUtils so the new entry
                // appears before notifications are rescheduled.
                updateVisibility(false, true)
                AIPrayerNotificationManager.getInstance().scheduleRingNotifications()
            }
        }

        // 配置 RecyclerView
        setupRecyclerView()
        // 默认选中第4个
        selectColor(selectedIndex)
        updateVisibility(false, true)
    }


    /**
     * The chosen index shows its ImageView and hides its CardView; every other option gets the
     * reverse. An index outside 0–6 leaves every image hidden and every card shown. A failure on
     * one option is printed and the loop continues.
     */
    private fun selectColor(index: Int) {
        selectedIndex = index
        imageViews?.forEachIndexed { i, imageView ->
            try {
                if (i == index) {
                    imageView.visibility = View.VISIBLE
                    cardViews?.get(i)?.visibility = View.GONE
                } else {
                    imageView.visibility = View.GONE
                    cardViews?.get(i)?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With isEdit true the form is shown and isInital is ignored. With isEdit false the list is
     * shown, and it is reloaded only when isInital is true.
     */
    private fun updateVisibility(isEdit: Boolean, isInital: Boolean) {
        if (isEdit) {
            binding.ringListLayout.visibility = View.GONE
            binding.ringEditLayout.visibility = View.VISIBLE
        } else {
            binding.ringListLayout.visibility = View.VISIBLE
            binding.ringEditLayout.visibility = View.GONE
            if (isInital) {
                adapter.setRings(CASaveUtils.instance.getRingBeans())
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupPickers()
    }
}

// The views of fragment_call_tab_ring under the names this screen gives them: the ring list (cl_call_ring)
// with its add button, the edit form (nsv_call_ringing) with its pickers, message and colour options.
private val CallTabRingBinding.ringListLayout get() = callRing
private val CallTabRingBinding.ringEditLayout get() = callRingingScroll
private val CallTabRingBinding.addButton get() = callButton
private val CallTabRingBinding.cancelButton get() = callCancel
private val CallTabRingBinding.saveButton get() = callConfirm
private val CallTabRingBinding.messageInput get() = callMessage
private val CallTabRingBinding.datePicker get() = callData
private val CallTabRingBinding.hourPicker get() = callHour
private val CallTabRingBinding.minutePicker get() = callMinute
private val CallTabRingBinding.ringList get() = ringTimeList
private val CallTabRingBinding.colorOption1 get() = callColorRow1
private val CallTabRingBinding.colorOption2 get() = callColorRow2
private val CallTabRingBinding.colorOption3 get() = callColorRow3
private val CallTabRingBinding.colorOption4 get() = callColorRow4
private val CallTabRingBinding.colorOption5 get() = callColorRow5
private val CallTabRingBinding.colorOption6 get() = callColorRow6
private val CallTabRingBinding.colorOption7 get() = callColorRow7
private val CallTabRingBinding.ivCallColor1 get() = callColorImage1
private val CallTabRingBinding.ivCallColor2 get() = callColorImage2
private val CallTabRingBinding.ivCallColor3 get() = callColorImage3
private val CallTabRingBinding.ivCallColor4 get() = callColorImage4
private val CallTabRingBinding.ivCallColor5 get() = callColorImage5
private val CallTabRingBinding.ivCallColor6 get() = callColorImage6
private val CallTabRingBinding.ivCallColor7 get() = callColorImage7
private val CallTabRingBinding.cvCallColor1 get() = callColor1
private val CallTabRingBinding.cvCallColor2 get() = callColor2
private val CallTabRingBinding.cvCallColor3 get() = callColor3
private val CallTabRingBinding.cvCallColor4 get() = callColor4
private val CallTabRingBinding.cvCallColor5 get() = callColor5
private val CallTabRingBinding.cvCallColor6 get() = callColor6
private val CallTabRingBinding.cvCallColor7 get() = callColor7

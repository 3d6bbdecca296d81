/*
 * Shows a prayer calendar screen: a schedule view picks a date, whose Hijri forms fill two text
 * labels, and the prayer times for that date are fetched and handed to the calendar view model,
 * which backs a recycler list of check-in rows. The binding is created in layoutResourceID, so
 * that call must come before initView and initData touch the lateinit field. Location updates from
 * a second view model push the next prayer type and time into the calendar view model. Paging
 * buttons move the month or week pager, depending on the schedule's mode, one page at a time.
 */
package co.lanrozo.module.exprayer.ui

import app.account.AccountManager
import app.prayer.analytics.PrayerAnalytics
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.calendar.DateChangeListener
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.SimpleDividerItemDecoration
import co.rendavo.android.module.home.data.PrayerTimeCardViewModel
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.exprayer.data.entity.PrayerCalendarEntity
import co.lanrozo.module.exprayer.itembinders.CheckInItemBinder
import co.lanrozo.module.exprayer.viewmodel.ExPrayerCalendarViewModel
import co.lanrozo.module.homepage.viewmodel.LocationViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import app.databinding.ExPrayerCalendarBinding
import hijri.formatHijriDate
import hijri.toHijriString
import javax.inject.Inject
import app.prayertime.PrayerTimeProviderImpl

class ExPrayerCalendarActivity : BaseAnalyticsActivity(), DateChangeListener {

    /**
     * Handed to each check-in row binder registered in layoutResourceID.
     */
    @Inject
    lateinit var accountRepo: AccountManager

    /**
     * Source of prayer times for the schedule's selected calendar, queried at start and on every
     * date change.
     */
    @Inject
    lateinit var prayerTimeRepositoryImpl: PrayerTimeProviderImpl

    private val calendarViewModel: ExPrayerCalendarViewModel by lazy {
        vmProvider.get(ExPrayerCalendarViewModel::class.java)
    }

    private val locationViewModel: LocationViewModel by lazy {
        vmProvider.get(LocationViewModel::class.java)
    }

    /**
     * Set only in layoutResourceID; every other method reads it, so touching it earlier throws an
     * uninitialized-property error.
     */
    private lateinit var dataBinding: ExPrayerCalendarBinding

    override fun initData(savedInstanceState: Bundle?) {
        // Fills the list for the schedule's date at start; the date callbacks below repeat the
        // same two steps.
        val prayerTimes = prayerTimeRepositoryImpl.getPrayerTimesForDate(dataBinding.slSchedule.calendar)
        calendarViewModel.refreshPrayerList.invoke(prayerTimes, dataBinding.slSchedule.calendar)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Wiring as bound: todayButton pages back, backButton pages forward and titleText jumps to
        // today.
        dataBinding.toolbar.setNavigationOnClickListener(this::onBackClicked)
        dataBinding.todayButton.setOnClickListener(this::movePrevious)
        dataBinding.backButton.setOnClickListener(this::moveNext)
        dataBinding.titleText.setOnClickListener(this::onTodayClicked)

    }


    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_ex_prayer_calendar
        )
        dataBinding.lifecycleOwner = this

        dataBinding.viewModel = calendarViewModel

        // Each PrayerCalendarEntity row gets a click handler that logs the click under this
        // screen's path, then asks the bound view model, set just above, to check in that item.
        adapter.register(PrayerCalendarEntity::class.java, CheckInItemBinder(accountRepo) {
            PrayerAnalytics.trackCalendarItemClick(getPath(),it)
            dataBinding.viewModel?.checkIn(it)
        })
        dataBinding.scheduleRecyclerView.adapter = adapter
        dataBinding.scheduleRecyclerView.addItemDecoration(SimpleDividerItemDecoration(this))
        // Registers this activity so that onDateSelected and onDateRangeSelected receive later
        // picks.
        dataBinding.slSchedule.setOnDateChangeListener(this)

        // Seeds both labels from the schedule's initial selection; the date callbacks refresh them
        // afterwards.
        dataBinding.nextButton.text = toHijriString(
            dataBinding.slSchedule.selectedYear,
            dataBinding.slSchedule.selectedMonth,
            dataBinding.slSchedule.selectedDay
        )

        dataBinding.monthText.text = formatHijriDate(
            dataBinding.slSchedule.selectedYear,
            dataBinding.slSchedule.selectedMonth,
            dataBinding.slSchedule.selectedDay,
            getString(R.string.format_calendar_en)
        )

        // A TextView only runs marquee scrolling while selected, so monthText is focused and
        // selected here.
        dataBinding.monthText.requestFocus()
        dataBinding.monthText.isSelected = true
        return -1
    }


    override fun getPath(): String = FA.SCREEN.ExPrayerCalendar.value

    /**
     * Initialized at construction, so it already exists when layoutResourceID registers the
     * binder, even though it is declared later.
     */
    private val adapter = MultiTypeAdapter()


    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Steps the visible pager back one page with animation; it stays put at index 0, when no
     * adapter is attached, or when the index exceeds the adapter count. Example: index 3 goes to
     * 2, index 0 does nothing.
     */
    private fun movePrevious(view: View) {
        if (dataBinding.slSchedule.isMonthMode()) {
            val currentItem = dataBinding.monthCalendarView.currentItem
            if (currentItem < 1 || dataBinding.monthCalendarView.adapter == null || currentItem > dataBinding.monthCalendarView.adapter!!.count) {
                return
            }
            dataBinding.monthCalendarView.setCurrentItem(currentItem - 1, true)
        } else {
            val currentItem = dataBinding.weekCalendarView.currentItem
            if (currentItem < 1 || dataBinding.weekCalendarView.adapter == null || currentItem > dataBinding.weekCalendarView.adapter!!.count) {
                return
            }
            dataBinding.weekCalendarView.setCurrentItem(currentItem - 1, true)
        }
    }


    /**
     * Steps one page forward in whichever pager the schedule mode selects; it returns early
     * without an adapter or when the index lies outside 0..count-1, so with count 5 only indexes 0
     * to 4 advance.
     */
    private fun moveNext(view: View) {
        if (dataBinding.slSchedule.isMonthMode()) {
            val currentItem = dataBinding.monthCalendarView.currentItem
            if (currentItem < 0 || dataBinding.monthCalendarView.adapter == null || currentItem > dataBinding.monthCalendarView.adapter!!.count - 1) {
                return
            }
            dataBinding.monthCalendarView.setCurrentItem(currentItem + 1, true)
        } else {
            val currentItem = dataBinding.weekCalendarView.currentItem
            if (currentItem < 0 || dataBinding.weekCalendarView.adapter == null || currentItem > dataBinding.weekCalendarView.adapter!!.count - 1) {
                return
            }
            dataBinding.weekCalendarView.setCurrentItem(currentItem + 1, true)
        }
    }

    private fun onTodayClicked(view: View) {
        PrayerAnalytics.trackTodayClick(getPath())
        dataBinding.slSchedule.selectToday()
    }

    override fun registerObserver() {
        // Observation is tied to this activity's lifecycle, so updates stop after it is destroyed.
        locationViewModel.prayTimeLiveData.observe(this) { pt ->
            onPrayerTimeUpdated(pt)

        }

    }


    private fun onPrayerTimeUpdated(prayTime: PrayerTimeCardViewModel) {
        val type = prayTime.getNextPrayerTimeType()
        // The next prayer's timestamp is converted to Long milliseconds and sent along with the
        // schedule's current calendar.
        val millis = prayTime.getNextPrayerTimestamp().toLong()
        val calendar = dataBinding.slSchedule.calendar
        calendarViewModel.setCurPrayerTimeType(type, millis, calendar)
    }

    /**
     * Refreshes both Hijri labels from the picked numbers, then reloads prayer times from the
     * schedule's calendar rather than from those numbers.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        dataBinding.nextButton.text = toHijriString(year, month, day)


        dataBinding.monthText.text = formatHijriDate(year, month, day, getString(R.string.format_calendar_en))

        val prayerTimes = prayerTimeRepositoryImpl.getPrayerTimesForDate(dataBinding.slSchedule.calendar)
        calendarViewModel.refreshPrayerList.invoke(prayerTimes, dataBinding.slSchedule.calendar)
    }

    /**
     * Same steps as onDateSelected, applied to the date reported for a range pick.
     */
    override fun onDateRangeSelected(year: Int, month: Int, day: Int) {
        dataBinding.nextButton.text = toHijriString(year, month, day)


        dataBinding.monthText.text = formatHijriDate(year, month, day, getString(R.string.format_calendar_en))

        val prayerTimes = prayerTimeRepositoryImpl.getPrayerTimesForDate(dataBinding.slSchedule.calendar)
        calendarViewModel.refreshPrayerList.invoke(prayerTimes, dataBinding.slSchedule.calendar)
    }
}

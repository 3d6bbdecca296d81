/*
 * Shows the prayers for one Gregorian date, passed as intent extras, and lets the user check in to
 * a prayer. The date is displayed as its Umm al-Qura month name, day and year. initView wires the
 * adapter to the view model's `datas` list, seeds any check-in history from the intent, and asks
 * the view model to load that day. The view model signals `notifyAdapter` to redraw the list. Its
 * `checkInSourceData` results replace the history and trigger a recompute of the prayer rows. A
 * tap on a row's sound control reaches checkIn through WorshipBinder; a successful check-in
 * updates the item, shows a dialog and reports back to the binder.
 */
package co.lanrozo.module.prayer.ui.activitity

import android.os.Bundle
import android.view.View
import azan.AzanRingtoneUtils
import co.rendavo.android.analytics.AppsFlyerEventHelper
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.prayer.data.model.CheckInPrayer
import co.lanrozo.module.prayer.ui.itembinder.WorshipBinder
import co.lanrozo.module.prayer.ui.itembinder.WorshipItem
import co.lanrozo.module.prayer.ui.viewmodel.WorshipViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.drakeet.multitype.MultiTypeAdapter
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import app.databinding.WorshipBinding
import java.util.Calendar
import java.util.GregorianCalendar

class WorshipActivity : BaseAnalyticsActivity() {
    private lateinit var binding: WorshipBinding

    private val viewModel by lazy {
        vmProvider.get(WorshipViewModel::class.java)
    }

    private val adapter by lazy {
        MultiTypeAdapter()
    }

    companion object {}

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = WorshipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        val itemBinder = WorshipBinder(onSoundSelected = ::checkIn)
        adapter.register(WorshipItem::class.java, itemBinder)
        // The adapter displays viewModel.datas, and redraws happen only when notifyAdapter fires.
        adapter.items = viewModel.datas
        binding.rcvWorship.adapter = adapter
        intent?.apply {
            // The extra keys are "YEAR", "month" and "day" exactly as written, and each defaults
            // to 0 when absent.
            val year = getIntExtra("YEAR", 0)
            val month = getIntExtra("month", 0)
            val day = getIntExtra("day", 0)
            // The month extra is 1-based, but GregorianCalendar wants 0-based months, so month 3
            // becomes index 2 (March).
            val gregorianCalendar = GregorianCalendar(year, month - 1, day)
            val ummalquraCalendar = UmmalquraCalendar()
            // The same instant is loaded into the Umm al-Qura calendar so its fields give the
            // Hijri date.
            ummalquraCalendar.time = gregorianCalendar.time
            val dateText = AzanRingtoneUtils.monthName(ummalquraCalendar.get(Calendar.MONTH)) + " " + ummalquraCalendar.get(
                Calendar.DAY_OF_MONTH
            ) + " " + ummalquraCalendar.get(Calendar.YEAR)
            binding.tvDate.text = dateText
            // History is replaced only when the extra exists, and it is copied into a new
            // ArrayList so the view model keeps its own list.
            if (hasExtra("check_in_data")) {
                val data = getSerializableExtra("check_in_data") as ArrayList<CheckInPrayer>
                if (data != null) {
                    viewModel.historyCheckInList = ArrayList(data)
                }
            }
            // The unadjusted 1-based month is passed here, and the calendar is set up before data
            // is fetched.
            viewModel.initCalendar(year, month, day)
            viewModel.fetchData(year, month, day)
        }
    }

    override fun registerObserver() {
        viewModel.notifyAdapter.observe(this, ::onNotifyDataChanged)
        viewModel.checkInSourceData.observe(this, ::onCheckInResult)
    }

    override fun getPath(): String {
        return FA.SCREEN.Worship.value
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return -1
    }

    /**
     * Both analytics events fire before the permission check, so taps are recorded even when no
     * check-in happens.
     */
    fun checkIn(item: WorshipItem, callback: (Boolean, Int) -> Unit) {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, getPath())
            .addParam(FA.EVENT_PARAM.TARGET, item.prayerTimeName(item.prayerTimeMode.type))
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.ClickChcekIn.value)
            .post()
        AppsFlyerEventHelper.logPrayerCheckIn()
        // Without location permission only a toast appears, and neither the view model nor the
        // callback is called.
        if (!PermissionHelper.hasLocationPermission(this)) {
            ToastUtils2.show(getString(R.string.location_failed))
            return
        }
        viewModel.checkIn(item.prayerTimeName(item.prayerTimeMode.type)) { isSuccess, count ->
            if (!isSuccess) {
                ToastUtils2.showError()
                return@checkIn
            }
            // The result can arrive after the screen is gone, and showing a dialog on a destroyed
            // activity would fail.
            if (isDestroyed) {
                return@checkIn
            }
            val dialog = MaterialDialog(this)
            dialog.cancelable(false)
            val successMessageFormat = ResourceUtils.getText(R.string.checkin_success_tips)
            // The prayer name and the count fill the format; a count of 5 is inserted as "5".
            val successMessage = String.format(successMessageFormat, item.prayerTimeName(item.prayerTimeMode.type), count.toString())
            dialog.message(null, successMessage, null)
            dialog.positiveButton(R.string.ok) { }
            // The item is marked before the callback runs, so the binder sees its checked state
            // and day count. The dialog cannot be cancelled, so only OK closes it.
            item.checked = true
            item.days = count
            dialog.show()
            callback.invoke(isSuccess, count)
        }
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    /**
     * The LiveData carries no value; each emission just redraws the whole list.
     */
    private fun onNotifyDataChanged(unit: Void?) {
        adapter.notifyDataSetChanged()
    }

    /**
     * A success replaces the history with the returned list, a failure keeps the old one, and both
     * recompute the rows. Any other status is ignored.
     */
    private fun onCheckInResult(resource: Resource<*>) {
        if (resource.status == Status.SUCCESS) {
            viewModel.historyCheckInList = resource.data as List<CheckInPrayer>
            viewModel.updatePrayerTimeData()
        } else if (resource.status == Status.FAILED) {
            viewModel.updatePrayerTimeData()
        }
    }
}

package co.lanrozo.module.exprayer.ui

import android.app.Activity
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import app.account.AccountManager
import app.databinding.DialogHijriCorrectionBinding
import azan.AzanRingtoneUtils
import calendar.DayOffset
import co.lanrozo.base.BaseAnalyticsActivity
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.sylalor.android.R
import java.util.Calendar
import javax.inject.Inject
import prefs.PrayerPrefs

/**
 * Hijri date correction (ActivityNavigator.openHijriCorrection, from the prayer settings): today's
 * hijri date with each day offset the user may choose, the stored one checked; the choose button
 * keeps the checked offset (DayOffset), which every hijri date the app shows then adds.
 */
class HijriCorrectionActivity : BaseAnalyticsActivity() {

    @Inject
    lateinit var accountRepo: AccountManager

    @Inject
    lateinit var hijriConfig: PrayerPrefs

    private lateinit var binding: DialogHijriCorrectionBinding

    private var selectedOffset = 0

    override fun getPath(): String = "HijriCorrection"

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        binding = DialogHijriCorrectionBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.tvTitle.setText(R.string.hijri_correction_title)
        binding.btnChoose.setText(R.string.hijri_correction_choose)
        binding.btnChoose.setOnClickListener {
            DayOffset().setOffset(selectedOffset)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        selectedOffset = DayOffset().offset()
        val group = RadioGroup(this)
        for (offset in OFFSETS) {
            val option = RadioButton(this)
            option.id = OPTION_ID_BASE + offset
            option.text = getString(R.string.hijri_correction_option, offset, hijriDate(offset))
            group.addView(option)
        }
        group.check(OPTION_ID_BASE + selectedOffset.coerceIn(OFFSETS.first, OFFSETS.last))
        group.setOnCheckedChangeListener { _, checkedId -> selectedOffset = checkedId - OPTION_ID_BASE }
        binding.layoutItem.addView(group)
    }

    /** Today's hijri date (Umm al-Qura) moved by the offset, e.g. "12 Ramadan 1446". */
    private fun hijriDate(offset: Int): String {
        val hijri = UmmalquraCalendar()
        hijri.add(Calendar.DATE, offset)
        return "${hijri[Calendar.DATE]} ${AzanRingtoneUtils.monthName(hijri[Calendar.MONTH])} ${hijri[Calendar.YEAR]}"
    }

    private companion object {
        val OFFSETS = -2..2
        const val OPTION_ID_BASE = 1000
    }
}

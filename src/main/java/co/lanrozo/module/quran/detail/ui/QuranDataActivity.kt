package co.lanrozo.module.quran.detail.ui

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.Observer
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.quran.detail.viewmodel.QuranDataViewModel
import co.rendavo.android.analytics.FA
import com.sylalor.android.R

/**
 * The Mushaf page data screen, opened from the Quran settings ("download Mushaf", request 999) and
 * from the Mushaf read-mode choice (request 357): it checks whether the page images of this
 * screen's widths are on the device ([QuranDataViewModel]) and says so. Leaving it answers 999, so
 * the caller checks the pages again.
 */
class QuranDataActivity : BaseAnalyticsActivity() {

    private val viewModel by lazy { vmProvider.get(QuranDataViewModel::class.java) }
    private lateinit var statusView: TextView

    override fun getPath(): String = FA.SCREEN.QuranDetailMushaf.value

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = NO_LAYOUT

    override fun initView(savedInstanceState: Bundle?) {
        statusView = TextView(this).apply { gravity = Gravity.CENTER }
        setContentView(statusView)
        setResult(999)
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.checkPages()
    }

    override fun registerObserver() {
        viewModel.onPagesChecked.observe(this, Observer {
            statusView.setText(if (it.isBothAvailable() && it.patchParam.isNullOrEmpty())
                R.string.quran_pages_ready else R.string.quran_pages_missing)
        })
    }
}

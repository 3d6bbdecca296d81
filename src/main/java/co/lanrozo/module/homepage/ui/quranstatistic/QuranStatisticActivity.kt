/*
 * Shows Quran reading statistics as a horizontal bar list of read durations, along with totals for
 * recite time, surahs and verses recited, and completion. layoutResourceID sets up data binding
 * with the view model, initView builds the adapter and toolbar, and initData observes
 * statisticQuran to fill the bars and totals. Tapping a bar moves the single selected flag within
 * the list. Toolbar and system back both go through one callback that logs the login status and
 * whether data was shown, then finishes.
 */
package co.lanrozo.module.homepage.ui.quranstatistic

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.databinding.AbstractQuranStatisticBinding
import app.quran.analytics.QuranAnalytics
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.homepage.viewmodel.QuranStatisticViewModel
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import insets.WindowInsetsHelper
import app.pager.StatisticAdapter

class QuranStatisticActivity : BaseAnalyticsActivity() {

    override fun getPath(): String = "s_statistics_page"
    private lateinit var statisticAdapter: StatisticAdapter
    private lateinit var binding: AbstractQuranStatisticBinding
    lateinit var accountRepo: AccountManager
    /**
     * Lazy, so the view model is created on first use, which happens in layoutResourceID.
     */
    private val viewModel: QuranStatisticViewModel by lazy {
        vmProvider.get(QuranStatisticViewModel::class.java)
    }
    /**
     * Stays "empty" until a non-empty statistic list arrives, then becomes "filled"; the back
     * callback sends this value.
     */
    private  var fillState : String = "empty"

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quran_statistic)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // The content view is already set through data binding, so -1 is returned instead of a
        // layout id.
        return -1
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar()
        statisticAdapter = StatisticAdapter { list, position ->
            // falls back to the first item when nothing is selected yet
            var previousPosition = list.indexOfFirst { it.isSelected }
            if (previousPosition < 0) {
                previousPosition = 0
            }
            // For example, with item 3 selected and item 5 tapped, item 3 is cleared, item 5 is
            // set, and both indices go to the adapter.
            list[previousPosition].isSelected = false
            list[position].isSelected = true
            statisticAdapter.updateStatisticsAt(list, previousPosition, position)

        }

        binding.statisticList.run {
            // reverseLayout is true, so the first entry is laid out at the far end of the row.
            layoutManager = LinearLayoutManager(this@QuranStatisticActivity, RecyclerView.HORIZONTAL, true)
            addItemDecoration(DividerItemDecoration(this@QuranStatisticActivity, DividerItemDecoration.VERTICAL))
            adapter = statisticAdapter
        }
        // The title text depends on whether an account is signed in.
        if (accountRepo.hasSignAccount()) {
            binding.timeSpendingTitle.text = "Time Spending for Last 14 Days"
        } else {
            binding.timeSpendingTitle.text = "Time Spending"
        }
        WindowInsetsHelper.applyInsets(this, binding.root)

    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // Navigation clicks go through the dispatcher, so they reach the same callback as
            // system back.
            onBackPressedDispatcher.apply {
                onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                QuranAnalytics.logStatisticsPageBack()
                QuranAnalytics.logStatisticsNavbarClick(resolveUserStatus(), fillState)
                finish()
            }
        })
    }

    private fun resolveUserStatus(): String {
        return when {
            accountRepo.hasSignAccount() -> {
                QuranUserStatus.LOGIN.status
            }
            else -> {
                QuranUserStatus.NOTLOGIN.status
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        // A null value or an empty statistic list leaves the views as they are and fillState at
        // "empty".
        viewModel.statisticQuran.observe(this, {
            if (it != null) {
                if (it.statistic.isNullOrEmpty()) {
                } else {
                    fillState = "filled"

                    // The list height is read after the list has been laid out, and 200 px is kept
                    // free above the tallest bar.
                    binding.statisticList.post {
                    // Example: a list 800 px tall leaves 600 px, and a longest duration of 1800 s
                    // is 30 whole minutes, giving 20 px per minute.
                    val viewHeight = (binding.statisticList.height - 200).toFloat()
                    var maxRecite = 0
                    for (i in it.statistic.indices) {
                        if (it.statistic[i].readDuration > maxRecite) {
                            maxRecite = it.statistic[i].readDuration
                        }
                    }
                    val heightPerMinute = viewHeight / (maxRecite / 60)
                    // The last entry starts selected, so the selection callback's indexOfFirst
                    // finds it on the first tap.
                    it.statistic.last().isSelected = true
                    statisticAdapter.setStatistics(it.statistic, heightPerMinute)
                    }
                    // The totals are set at once and do not wait for the posted layout pass.
                    binding.reciteTime.text = formatDuration(it.reciteTime)
                    binding.surahRecited.text = it.surahRecited.toString()
                    binding.verseRecited.text = it.verseRecited.toString()
                    binding.quranCompletion.text = "${it.quranCompletion}%"
                }
            }
        })

    }

    private fun formatDuration(seconds: Int): String {
        // 将秒转换为小时和分钟
        val hours = seconds / 3600
        // Example: 3725 s gives 1 hour and 2 minutes, and the remaining 5 seconds are dropped.
        val minutes = (seconds % 3600) / 60

        // 格式化输出
        return String.format("%d Hour %d Min", hours, minutes)
    }
}

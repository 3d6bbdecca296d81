/*
 * Shows one statistics card inside a pager. The newInstance factory packs a layout type and a
 * QuranStatisticResponse into the arguments, onCreate reads them back, onCreateView inflates the
 * binding, and initView picks which of three views is visible and fills the four text fields.
 * initView reads dataBinding, so it must run after onCreateView. Tapping anywhere on the card
 * opens QuranStatisticActivity and reports the click to QuranAnalytics with the user's login
 * status.
 */
package co.lanrozo.module.homepage.ui.quranstatistic

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import account.AccountRepository
import app.databinding.SurahInfoBindingBase
import app.quran.analytics.QuranAnalytics
import co.rendavo.android.network.model.response.QuranStatisticResponse
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment

class QuranStatisticFragment : BaseFragment() {

    /**
     * Defaults to 0. Bundle.getInt also returns 0 when the key is missing, so a fragment built
     * without a layout type shows the first view.
     */
    private var fragmentType: Int? = 0
    /**
     * getParcelable can replace this all-zero default with null. bindStatistics therefore falls
     * back to 0 for every field.
     */
    private var statistic: QuranStatisticResponse? = QuranStatisticResponse(0, 0, 0, 0, emptyList())

    /**
     * Not assigned in this class. It must be set before the card is tapped, because
     * getQuranUserStatus reads it and an unassigned lateinit throws.
     */
    lateinit var accountRepo : AccountRepository

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * layoutType picks the layout: 0 shows the first view, 1 the second, and any other value the
         * third.
         */
        fun newInstance(layoutType: Int, statistic: QuranStatisticResponse) =
            QuranStatisticFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, layoutType)
                    putParcelable(ARG_PARAM2, statistic)
                }
            }
    }

    private lateinit var dataBinding: SurahInfoBindingBase
    override fun getPath() = ""

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun registerObserver() = Unit

    override fun initData(savedInstanceState: Bundle?) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fragmentType = it.getInt(ARG_PARAM1)
            statistic = it.getParcelable(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_statistic,
            container,
            false
        )
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    /**
     * Splits a count of seconds into hours and minutes and drops leftover seconds; minutes are not
     * zero-padded. For example, 3725 gives 3725 / 3600 = 1 hour and (3725 % 3600) / 60 = 125 / 60
     * = 2 minutes, which formats as "1:2".
     */
    private fun formatReciteTime(reciteTime: Int): String {
        val hours = reciteTime / 3600
        val minutes = (reciteTime % 3600) / 60

        return String.format("%d:%d", hours, minutes)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Exactly one of the three views is made visible; any type other than 0 or 1, including
        // null, lands in else.
        when (fragmentType) {
            0 -> {
                dataBinding.firstTypeView.visibility = View.VISIBLE
                dataBinding.secondTypeView.visibility = View.GONE
                dataBinding.otherTypeView.visibility = View.GONE
            }
            1 -> {
                dataBinding.firstTypeView.visibility = View.GONE
                dataBinding.secondTypeView.visibility = View.VISIBLE
                dataBinding.otherTypeView.visibility = View.GONE
            }
            else -> {
                dataBinding.firstTypeView.visibility = View.GONE
                dataBinding.secondTypeView.visibility = View.GONE
                dataBinding.otherTypeView.visibility = View.VISIBLE
            }
        }
        bindStatistics()
        dataBinding.root.setOnClickListener {
            startActivity(Intent(requireActivity(), QuranStatisticActivity::class.java))
            QuranAnalytics.trackStatisticsBannerClick()
            QuranAnalytics.logStatisticsBannerClick(getQuranUserStatus())
        }
    }

    private fun bindStatistics() {
        // A null statistic or null field shows as zero, for example "0:0" for time and "0%" for
        // completion.
        dataBinding.reciteTimeText.text = formatReciteTime(statistic?.reciteTime?:0)
        dataBinding.completionText.text = "${statistic?.quranCompletion?:0}%"
        dataBinding.surahRecitedText.text = "${statistic?.surahRecited?:0}"
        dataBinding.verseRecitedText.text = "${statistic?.verseRecited?:0}"
    }

    private fun getQuranUserStatus(): String {
        // The login status comes from whether the account repository holds a signed-in account at
        // the moment of the tap.
        val userStatus = if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN else QuranUserStatus.NOTLOGIN
        return userStatus.status
    }
}

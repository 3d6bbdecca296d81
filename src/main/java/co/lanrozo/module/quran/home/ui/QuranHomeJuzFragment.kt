/*
 * Lists juz entries and opens the detail screen at the one the user picks. The view model is
 * always taken from the activity, so this tab shares state with the other tabs that do the same.
 * onCreateView wires a JuzAdapter binder into a MultiTypeAdapter, and the binder's click callback
 * logs analytics and then navigates. Nothing is observed here; the view model reaches the layout
 * only through data binding.
 */
package co.lanrozo.module.quran.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import account.AccountRepository

import app.databinding.QuranHomeBinding
import app.quran.analytics.QuranAnalytics

import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.quran.model.QuranSetting
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.home.data.entity.QuranHomeJuzEntity
import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel
import co.lanrozo.utls.ArabicTextUtils

import com.bravevan.quran.entity.QuranDetailReadMode
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import com.sylalor.android.analytics.dataanalytics.model.SC

import quran.home.adapter.JuzAdapter

/**
 * Shows the juz list in the Quran home Juz tab.
 */
class QuranHomeJuzFragment : BaseAnalyticsDialog() {

    /**
     * Both must be set from outside before a juz is clicked, because the click handler reads them.
     */
    lateinit var accountRepo: AccountRepository
    lateinit var quranDetailRepo: QuranDetailRepo

    private val viewModelLazy =
        lazy {
            ViewModelProviders.of(this@QuranHomeJuzFragment.requireActivity(), vmFactory)
                .get(QuranHomeViewModel::class.java)
        }

    private fun resolveViewModel() = viewModelLazy.value

    private lateinit var binding: QuranHomeBinding

    private var adapter = MultiTypeAdapter()
    private lateinit var juzBinder: JuzAdapter

    private fun getReadingMode(): String {
        return getString(
            ArabicTextUtils.darkModeStringRes(requireContext())
        )
    }
    /**
     * LIST_MODE and PAGE_MODE map to the list and book locations; any other read mode reports the
     * mushaf location.
     */
    private fun getEventLocation(): String {
        return when (quranDetailRepo.getReadMode()) {
            QuranDetailReadMode.LIST_MODE -> FA.EVENT_LOCATION.QURAN_DETAIL_LIST.value
            QuranDetailReadMode.PAGE_MODE -> FA.EVENT_LOCATION.QURAN_DETAIL_BOOK.value
            else -> FA.EVENT_LOCATION.QURAN_DETAIL_MUSHAF.value
        }
    }

    override fun getPath(): String = FA.SCREEN.QuranHomeJuz.value

    /**
     * The view comes from onCreateView, not from a layout id.
     */
    override fun layoutResourceID(bundle: Bundle?) = -1

    override fun initData(bundle: Bundle?) {}

    override fun initView(contentView: View, bundle: Bundle?) {}

    override fun registerObserver() {}
    /**
     * Only valid after onCreateView, because juzBinder is lateinit; every row is then rebound to
     * pick up the new setting.
     */
    fun refreshDarkMode() {
        juzBinder.setDarkMode(QuranSetting.isDarkModeEnabled(requireContext()))
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quran_home_juz, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = resolveViewModel()

        // The callback receives the surah, juz and first ayah of the tapped row. Before
        // navigating, it logs the juz number and a LOGIN or NOTLOGIN status taken from
        // accountRepo.
        juzBinder = JuzAdapter { surah, juz, firstAyah ->
            QuranAnalytics.apply {
                trackJumpToQuranDetail(getPath())
                logJuzTabClick(getEventLocation(),(juz).toString())
                trackJuzClick(getReadingMode(),if (accountRepo.hasSignAccount()) {
                    QuranUserStatus.LOGIN.status
                } else {
                    QuranUserStatus.NOTLOGIN.status
                },(juz).toString(),(juz).toString())
            }

            // Unlike the favorites tab, which leaves juz at its default, this call passes the juz
            // and the first ayah positionally.
            ActivityNavigator.openQuranDetailForResult(
                requireActivity(), surah, juz, firstAyah, SC.LOCATION.QURAN_HOME_PAGE.value
            )
        }.also {
            // Dark mode is read once here; later changes need refreshDarkMode.
            it.setDarkMode(QuranSetting.isDarkModeEnabled(requireContext()))
        }
        adapter = MultiTypeAdapter().apply {
            register(QuranHomeJuzEntity::class.java, juzBinder)
        }
        binding.recyclerView.adapter = adapter

        return binding.root
    }
}

/*
 * Inflates a recycler list of QuranHomeSuraEntity rows and binds it to a view model shared with
 * the host activity. onCreateView builds the whole view through data binding, so the base class's
 * other view, data and observer hooks stay empty. A SuraAdapter binder draws each row and opens
 * the sura screen on tap. refreshDarkMode re-reads the theme setting and redraws the rows, and
 * needs onCreateView to have set itemBinder first.
 */
package co.lanrozo.module.quran.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import app.databinding.QuranHomeBinding2

import account.AccountRepository
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.quran.model.QuranSetting
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.home.data.entity.QuranHomeSuraEntity
import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel

import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC

import quran.home.adapter.SuraAdapter

class QuranHomeSuraFragment : BaseAnalyticsDialog() {
    lateinit var accountRepo: AccountRepository

    @Inject
    lateinit var detailRepo: QuranDetailRepo

    private lateinit var binding: QuranHomeBinding2
    private lateinit var itemBinder: SuraAdapter
    /**
     * Scoped to the activity, so fragments of the same activity get the same instance; first
     * access must come after attachment because requireActivity throws otherwise.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory).get(QuranHomeViewModel::class.java)
    }
    private var adapter: MultiTypeAdapter = MultiTypeAdapter()

    override fun getPath(): String {
        return FA.SCREEN.QuranHomeSura.value
    }

    override fun layoutResourceID(savedInstanceState: Bundle?) = -1

    override fun registerObserver() {}

    override fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun initData(savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quran_home_sura, container, false)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        itemBinder = SuraAdapter { suraId ->
            ActivityNavigator.openSura(requireActivity(), suraId, pageName = SC.LOCATION.QURAN_HOME_PAGE.value)
        }
        itemBinder.setDarkMode(QuranSetting.isDarkModeEnabled(requireContext()))
        // Replaces the adapter created at field initialisation, so refreshDarkMode notifies the
        // adapter actually attached to the list.
        this.adapter = MultiTypeAdapter().apply {
            register(QuranHomeSuraEntity::class.java, itemBinder)
        }
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    fun refreshDarkMode() {
        itemBinder.setDarkMode(QuranSetting.isDarkModeEnabled(requireContext()))
        // The theme affects every row, so all of them are rebound.
        adapter.notifyDataSetChanged()
    }

}

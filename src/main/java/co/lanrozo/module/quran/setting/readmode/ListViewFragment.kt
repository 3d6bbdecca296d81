/*
 * Shows a preview of the list reading layout and lets the user choose it. onCreateView inflates a
 * data-binding layout bound to the activity-scoped ReadModeViewModel. initView starts loading
 * verses for the chapter and verse ids in the intent, then fills a RecyclerView through a
 * MultiTypeAdapter with QuranListItemBinders. Those binders are set up with bookmarks hidden, the
 * current dark mode and the text size. The action button stores LIST_MODE in QuranDetailRepo and
 * closes the screen; unlike the book view, nothing here checks a lock.
 */
package co.lanrozo.module.quran.setting.readmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.databinding.ReadModeBinding
import co.rendavo.android.analytics.FA
import co.rendavo.android.module.quran.model.QuranSetting
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.detail.ui.itembinders.QuranListItemBinders
import com.bravevan.quran.entity.QuranDetailEntity
import com.bravevan.quran.entity.QuranDetailReadMode
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ListViewFragment : BaseAnalyticsDialog() {
    @Inject
    lateinit var quranDetailRepo: QuranDetailRepo

    @Inject
    lateinit var accountRepo: AccountManager

    /**
     * Assigned in onCreateView and never cleared.
     */
    private lateinit var binding: ReadModeBinding

    private val readModeViewModel: ReadModeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory).get(ReadModeViewModel::class.java)
    }

    private val adapter = MultiTypeAdapter()
    /**
     * Gives the preview rows callbacks that do nothing.
     */
    private val listItemCallbacks = ListItemCallbacks()
    private lateinit var quranListItemBinders: QuranListItemBinders

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_view, container, false)
        // Without a lifecycle owner, the layout's binding expressions would not observe LiveData
        // from readModeViewModel.
        binding.lifecycleOwner = this
        binding.viewModel = readModeViewModel

        return binding.root
    }

    override fun registerObserver() {
    }

    override fun getPath(): String {
        return FA.SCREEN.QuranListViewSettingPage.value
    }

    override fun layoutResourceID(bundle: Bundle?): Int = -1

    override fun initView(view: View, bundle: Bundle?) {
        // Defaults are chapter 2 and verse 1 when the extras are absent.
        val chapterId = requireActivity().intent.getIntExtra("intent_extra_chapter_id", 2)
        val verseId = requireActivity().intent.getIntExtra("itent_extra_verse_id", 1)
        // Runs the verse load on the main dispatcher, outside initView's own call.
        GlobalScope.launch(Dispatchers.Main) {
            readModeViewModel.initVerseListByChapterId(chapterId, verseId)
        }
        // Throws at once if the inflated layout has no rv_list_view.
        val listView = view.findViewById<RecyclerView>(R.id.rv_list_view)!!
        listView.run {
            layoutManager = LinearLayoutManager(requireContext())

            // The binders must be built here before updateTextSize, which reads this lateinit
            // field.
            quranListItemBinders = QuranListItemBinders(listItemCallbacks)
            quranListItemBinders.setBookmarkHidden(true)
            quranListItemBinders.setDarkMode(QuranSetting.isDarkModeEnabled(requireContext()))
            updateTextSize()
            // Inside run, a bare adapter means the RecyclerView's property, so the fragment's
            // adapter is named explicitly.
            this@ListViewFragment.adapter.register(QuranDetailEntity::class.java, quranListItemBinders)
            this.adapter = this@ListViewFragment.adapter
        }
        binding.actionButton.setOnClickListener {
            onSelectListClicked(it)
        }
    }

    override fun initData(bundle: Bundle?) {
    }

    private fun updateTextSize() {
        // A null font setting counts as 1, giving 24f.
        quranListItemBinders.setTextSize2(
            textFontSize(QuranSetting.getSelectedFontSize(requireContext()) ?: 1)
        )
    }

    private fun textFontSize(position: Int): Float {
        // Setting 0 gives 18f, 1 gives 24f, 2 gives 36f and any other value gives 48f.
        return when (position) {
            0 -> 18f
            1 -> 24f
            2 -> 36f
            else -> 48f
        }
    }

    private fun onSelectListClicked(view: View) {
        val behaviour = SC.BEHAVIOUR.QURAN_CLICK_VIEW_SELECTION_SELECT_LIST
        val targetType = SC.TARGET_TYPE.QURAN_SETTING_READ_MODE_ITEM
        val location = FA.EVENT_LOCATION.QURAN_SETTING.value

        // Indicates user has clicked read mode for the first time
        if (accountRepo.getTrueSetting(requireContext(), "first_view_selection") as Boolean) {
            Toast.makeText(
                requireContext(),
                getString(R.string.txt_after_choose_read_mode),
                Toast.LENGTH_SHORT
            ).show()

            val firstBehaviour = SC.BEHAVIOUR.QURAN_CLICK_VIEW_FIRST_VIEW_SELECTION_SELECT_LIST_VIEW
            val firstTargetType = SC.TARGET_TYPE.QURAN_SETTING_READ_MODE_ITEM_FIRST_TIME
            val firstLocation = FA.EVENT_LOCATION.QURAN_DETAIL_LIST.value
        }

        // Written false on every selection, so after it the check above sees false.
        accountRepo.putDefaultTrueFlag(requireContext(), "first_view_selection", false)
        quranDetailRepo.setReadMode(QuranDetailReadMode.LIST_MODE)
        // LIST_MODE is stored before the screen closes.
        requireActivity().onBackPressed()
    }
}

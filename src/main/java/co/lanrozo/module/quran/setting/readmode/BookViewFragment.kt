/*
 * Shows a preview of the page (book) reading layout and lets the user pick it, or sends locked
 * users to the premium dialog. initView reads a page id from the host activity's intent and asks
 * the shared ReadModeViewModel to load that page. registerObserver then renders each emitted list
 * into pageView, using the colours and sizes from QuranSetting. A click on the choose button
 * checks isViewLocked, which depends on a fragment argument and on the subscription LiveData. If
 * the view is not locked, the click stores PAGE_MODE in QuranDetailRepo and closes the screen.
 */
package co.lanrozo.module.quran.setting.readmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.account.AccountManager
import app.databinding.BookViewBinding
import co.rendavo.android.analytics.FA
import co.rendavo.android.module.quran.model.QuranSetting
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.bill.ui.GoPremiumDialogFragment
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import com.bravevan.quran.entity.QuranDetailReadMode
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import javax.inject.Inject
import quranpage.QuranPageItem

class BookViewFragment : BaseAnalyticsDialog() {

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: BookViewBinding? = null
    /**
     * Updated only by the subscription observer in initView; it stays false until the first
     * emission, so clicks before that are treated as unlocked.
     */
    private var isViewLocked = false

    @Inject
    lateinit var quranDetailRepo: QuranDetailRepo

    @Inject
    lateinit var accountRepo: AccountManager

    /**
     * Scoped to the host activity, so any fragment in the same activity that asks for
     * ReadModeViewModel gets this same instance and its loaded data.
     */
    private val readModeViewModel: ReadModeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory).get(ReadModeViewModel::class.java)
    }

    private val subscriptionStatusViewModel: SubscriptionStatusViewModel by lazy {
        vmProvider.get(SubscriptionStatusViewModel::class.java)
    }

    override fun registerObserver() {
        // Re-renders the whole page on every emission, including the one from getPageItems in
        // initView.
        readModeViewModel.quranPageItems.observe(
            this, Observer { quranDetailEntities ->
                renderPages(quranDetailEntities)
            }
        )
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun getPath(): String {
        return FA.SCREEN.QuranBookViewSettingPage.value
    }

    override fun layoutResourceID(bundle: Bundle?): Int = -1

    override fun initView(view: View, bundle: Bundle?) {
        // Falls back to page 3 when the activity was started without this extra.
        val pageId = requireActivity().intent.getIntExtra("intent_extra_page_id", 3)
        readModeViewModel.getPageItems(pageId)
        requireBinding().chooseBookButton.setOnClickListener { onChooseBookClicked(it) }

        // A missing arguments bundle or key counts as not locked.
        val isQuranReadViewLocked = arguments?.getBoolean(EXTRA_IS_QURAN_READ_VIEW_LOCKED, false) ?: false
        // Recomputed on each subscription change; for example, locked argument true with
        // isSubscribed true gives false, so the button selects directly.
        subscriptionStatusViewModel.subscribedLiveData.observe(this) { isSubscribed ->
            isViewLocked = isQuranReadViewLocked && !isSubscribed
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BookViewBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
    }

    private fun renderPages(list: List<QuranPageItem>) {
        val readMode = QuranSetting.isDarkModeEnabled(requireContext())
        // Dark mode gives white text, otherwise black_bunker; the same flag is also passed to
        // setEntities below.
        val textColor = if (readMode) ContextCompat.getColor(requireContext(), R.color.white)
        else ContextCompat.getColor(requireContext(), R.color.black_bunker)
        requireBinding().pageView.setTextColor(textColor)
        // Entities get entityTextSize, while the view's own textSize is set afterwards from
        // pageTextSize; the two differ above setting 1.
        requireBinding().pageView.setEntities(list, true, readMode, entityTextSize())
        requireBinding().pageView.textSize = pageTextSize()
    }

    private fun entityTextSize(): Float {
        // A null setting counts as 1 (24f), and every value above 1 maps to 32f, so settings 2 and
        // 3 both give 32f here.
        return when (QuranSetting.getSelectedFontSize(requireContext()) ?: 1) {
            0 -> 18f
            1 -> 24f
            else -> 32f
        }
    }

    private fun pageTextSize(): Float {
        // Unlike entityTextSize, 2 maps to 36f and any other value, such as 3, maps to 48f.
        return when (QuranSetting.getSelectedFontSize(requireContext()) ?: 1) {
            0 -> 18f
            1 -> 24f
            2 -> 36f
            else -> 48f
        }
    }

    private fun requireBinding(): BookViewBinding = binding!!

    private fun onChooseBookClicked(view: View) {
        // A locked click only opens the premium dialog; no read mode is stored and the screen
        // stays open.
        if (isViewLocked) {
            GoPremiumDialogFragment.show(childFragmentManager)
        } else {
            val behaviour = SC.BEHAVIOUR.QURAN_CLICK_VIEW_SELECTION_SELECT_BOOK
            val targetType = SC.TARGET_TYPE.QURAN_SETTING_READ_MODE_ITEM
            val location = FA.EVENT_LOCATION.QURAN_SETTING.value

            // Indicates user has clicked read mode for the first time
            if (accountRepo.getTrueSetting(requireContext(), "first_view_selection") as Boolean) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.txt_after_choose_read_mode),
                    Toast.LENGTH_SHORT
                ).show()

                val firstBehaviour = SC.BEHAVIOUR.QURAN_CLICK_VIEW_FIRST_VIEW_SELECTION_SELECT_BOOK_VIEW
                val firstTargetType = SC.TARGET_TYPE.QURAN_SETTING_READ_MODE_ITEM_FIRST_TIME
                val firstLocation = FA.EVENT_LOCATION.QURAN_DETAIL_BOOK.value
            }

            // Writes false under the same key that is read above, whatever branch ran.
            accountRepo.putDefaultTrueFlag(requireContext(), "first_view_selection", false)
            quranDetailRepo.setReadMode(QuranDetailReadMode.PAGE_MODE)
            // The mode is stored before closing, so the previous screen can read PAGE_MODE from
            // the repo.
            requireActivity().onBackPressed()
        }
    }

    companion object {
        private const val EXTRA_IS_QURAN_READ_VIEW_LOCKED = "isQuranReadViewLocked"

        /**
         * The lock flag travels in the arguments bundle, so it is read again when the fragment is
         * recreated.
         */
        fun newInstance(quranReadViewLocked: Boolean): BookViewFragment {
            val fragment = BookViewFragment()
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_IS_QURAN_READ_VIEW_LOCKED, quranReadViewLocked)
            fragment.arguments = bundle
            return fragment
        }
    }
}

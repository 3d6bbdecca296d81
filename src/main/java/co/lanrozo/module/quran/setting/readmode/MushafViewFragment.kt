/*
 * Shows a dialog for choosing the mushaf read mode and handles its button click. When the view is
 * built, it asks the activity-scoped ReadModeViewModel to check pages. It reads a first-read-mode
 * setting to decide what the click does, and it watches subscription status to decide whether the
 * choice is locked. A click either opens the premium dialog, or updates account settings and then
 * starts QuranDataActivity for a result or stores mushaf mode and goes back. The binding is
 * assigned in onCreateView and then used in initView, so initView depends on onCreateView having
 * run first.
 */
package co.lanrozo.module.quran.setting.readmode

import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.account.AccountManager

import co.rendavo.android.analytics.FA
import co.rendavo.android.module.quran.model.QuranSetting
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.bill.ui.GoPremiumDialogFragment
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.detail.ui.QuranDataActivity

import com.bravevan.quran.entity.QuranDetailReadMode
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC

import app.databinding.ReadModeSettingBinding

import javax.inject.Inject

class MushafViewFragment : BaseAnalyticsDialog() {

    /**
     * Set only by the subscription observer in initView; while true, a click opens the premium
     * dialog and changes no settings.
     */
    private var isMushafSelected = false

    @Inject
    lateinit var accountRepo: AccountManager

    @Inject
    lateinit var quranDetailRepo: QuranDetailRepo

    /**
     * Scoped to the activity, so the same instance is shared with the activity's other users of
     * ReadModeViewModel.
     */
    private val readModeViewModel: ReadModeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory)[ReadModeViewModel::class.java]
    }

    private val subscriptionStatusViewModel by lazy { vmProviderOf()[SubscriptionStatusViewModel::class.java] }

    /**
     * launchDetail chooses between opening QuranDataActivity and applying mushaf mode in place.
     */
    private val onViewSelectionClick = { launchDetail: Boolean, view: View ->
        if (isMushafSelected) {
            GoPremiumDialogFragment.show(childFragmentManager)
        } else {
            // Event fields for the mushaf selection; currently not reported
            val behaviour = SC.BEHAVIOUR.QURAN_CLICK_VIEW_SELECTION_SELECT_MUSHAF
            val targetType = SC.TARGET_TYPE.QURAN_SETTING_READ_MODE_ITEM
            val location = FA.EVENT_LOCATION.QURAN_SETTING.value

            if (accountRepo.getTrueSetting(requireContext(), "first_view_selection") as Boolean) {
                Toast.makeText(requireContext(), getString(R.string.txt_after_choose_read_mode), Toast.LENGTH_SHORT).show()

                val firstTimeBehaviour = SC.BEHAVIOUR.QURAN_CLICK_VIEW_FIRST_VIEW_SELECTION_SELECT_MUSHAF_VIEW
                val firstTimeTargetType = SC.TARGET_TYPE.QURAN_SETTING_READ_MODE_ITEM_FIRST_TIME
                val firstTimeLocation = FA.EVENT_LOCATION.QURAN_DETAIL_MUSHAF.value

            } else {
                // Clearing this makes later dialogs pass false as launchDetail, so they apply the
                // mode directly.
                accountRepo.putSettingK(requireContext(), "first_read_mode_mushaf", false)
            }

            // Runs on both first-time branches.
            accountRepo.putFlag(requireContext(), "show_mushaf_snack_bar", false)

            if (launchDetail) {
                val intent = Intent(requireActivity(), QuranDataActivity::class.java)
                // Forwards the host activity's previous-location extras; getStringExtra yields
                // null when an extra is absent.
                intent.putExtra("PREVIOUS_LOCATION", requireActivity().intent.getStringExtra("PREVIOUS_LOCATION"))
                intent.putExtra("PREVIOUS_LOCATION_FA", requireActivity().intent.getStringExtra("PREVIOUS_LOCATION_FA"))
                startActivityForResult(intent, 357)
            } else {
                // Clearing first_view_selection means later clicks skip the toast branch.
                accountRepo.putSettingK(requireContext(), "first_view_selection", false)
                quranDetailRepo.setReadMode(QuranDetailReadMode.MUSHAF_MODE)
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     *
     * Abstract methods to be implemented in the actual fragment
     *
     */
    override fun getPath() = FA.SCREEN.QuranMushafViewSettingPage.value

    override fun registerObserver() {}

    override fun initData(bundle: Bundle?) {}

    override fun initView(view: View, bundle: Bundle?) {
        readModeViewModel.checkPages()

        // Read once per view creation, so a setting changed by a click only takes effect the next
        // time the view is built.
        val isFirstReadModeMushaf = accountRepo.getTrueSettingAlt(requireContext(), "first_read_mode_mushaf") as Boolean
        binding.closeButton.setOnClickListener { onViewSelectionClick(isFirstReadModeMushaf, it) }

        // The inflater ignores dark mode (see onCreateView), so the image gets dark styling by
        // hand.
        val isDarkModeEnabled = QuranSetting.isDarkModeEnabled(requireContext())
        if (isDarkModeEnabled) {
            binding.highlightingImageView.applyDarkMode(isDarkModeEnabled, 255)
        }

        // Without arguments, as when newInstance was not used, the option is never locked.
        val isQuranReadViewLocked = arguments?.getBoolean(ARG_IS_QURAN_READ_VIEW_LOCKED, false)
                ?: false
        // Locked and not subscribed gives true, which means the premium dialog; once subscribed it
        // gives false; before the first emission it stays false.
        subscriptionStatusViewModel.subscribedLiveData.observe(this) {
            setMushafSelected(isQuranReadViewLocked && !it)
        }
    }

    /**
     * Returns -1 because the layout is inflated in onCreateView instead.
     */
    override fun layoutResourceID(bundle: Bundle?): Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutResId: Int = R.layout.fragment_mushaf_view

        // A themed context that ignores dark mode keeps the layout's colours fixed.
        val wrappedInflater = inflater.cloneInContext(ContextThemeWrapper(activity,
                R.style.AppTheme_IgnoreDarkModeAppTheme))

        binding = DataBindingUtil.inflate(wrappedInflater, layoutResId, container, false)
        // The lifecycle owner lets LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this
        binding.viewModel = readModeViewModel

        return binding.root
    }

    private lateinit var binding: ReadModeSettingBinding

    private fun vmProviderOf() = vmProvider

    private fun setMushafSelected(isMushafSelected: Boolean) {
        this.isMushafSelected = isMushafSelected
    }

    companion object {
        private const val ARG_IS_QURAN_READ_VIEW_LOCKED = "isQuranReadViewLocked"

        /**
         * Stores the lock flag in arguments, so it is read back in initView and survives fragment
         * recreation.
         */
        fun newInstance(isQuranReadViewLocked: Boolean): MushafViewFragment {
            val mushafViewFragment = MushafViewFragment()
            val args = Bundle()
            args.putBoolean(ARG_IS_QURAN_READ_VIEW_LOCKED, isQuranReadViewLocked)
            mushafViewFragment.arguments = args

            return mushafViewFragment
        }
    }
}

/*
 * Shows the Quran reading settings screen: it fills rows with stored preferences, opens
 * sub-screens as fragments stacked into fl_content or as separate activities, persists switch
 * changes, and logs analytics for each action. initView registers with EventBus and waits for
 * storage permission before setupContent inflates the binding, binds listeners and fills every
 * row, so anything touching dataBinding depends on that step having run. Back presses first close
 * whichever sub-fragment is visible and refresh its summary row, and only leave the screen when
 * none is. Shared state includes the dark-mode value captured in onCreate, the last pages-row
 * state and the analytics locations read from the intent.
 */
package co.lanrozo.module.quran.setting

import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import app.account.AccountManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.databinding.QuranDetailBinding
import logging.Logger
import app.quran.analytics.QuranAnalytics
import statusbar.StatusBarHelper
import co.rendavo.android.module.quran.model.repository.QuranRepo
import logging.CrashReporter
import settings.model.RepeatTypeEntry

import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import app.extensions.getStringById
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.module.quran.model.repository.VerseMp3Repo
import co.rendavo.android.player.PlayerMode
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.bill.ui.GoPremiumDialogFragment
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.detail.ui.QuranDataActivity
import co.lanrozo.module.quran.detail.viewmodel.QuranDataViewModel
import co.lanrozo.module.quran.record.RecordQuranViewModel
import co.lanrozo.module.quran.setting.data.entity.QuranSettingAudioReciter
import co.lanrozo.utls.ArabicTextUtils

import com.bravevan.quran.QuranTranslationType
import com.bravevan.quran.entity.QuranDetailReadMode
import com.bravevan.quran.manager.UmmaQuranManager
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.utils.MmkvUtils

import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

/**
 * Settings host screen; its rows are bound through QuranDetailBinding, and selections made in
 * child fragments or other activities come back through back presses, onActivityResult or EventBus
 * events.
 */
class QuranSettingActivity : BaseAnalyticsActivity() {
    /**
     * Set only in setupContent, so as a lateinit it throws if read before storage permission has
     * been granted and content set up.
     */
    lateinit var dataBinding: QuranDetailBinding

    /**
     * Lazily created through vmFactory and scoped to this activity by ViewModelProviders; supplies
     * the pages check result observed in registerObserver.
     */
    private val viewModel: QuranDataViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(QuranDataViewModel::class.java)
    }

    /**
     * Owns the countdown receiver registered in onResume and the recording service that stops when
     * the countdown goes inactive.
     */
    private val recordViewModel: RecordQuranViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(RecordQuranViewModel::class.java)
    }

    /**
     * Only consulted by the night-mode switch, which reads the first value of its subscribed flow.
     */
    private val subscriptionStatusViewModel: SubscriptionStatusViewModel by lazy {
        ViewModelProviders.of(
            this,
            vmFactory
        ).get(SubscriptionStatusViewModel::class.java)
    }

    /**
     * One instance per activity, so the isAdded and isVisible checks in the show, hide and back
     * methods all refer to the same fragment.
     */
    private val quranTranslationFragment: QuranTranslationFragment by lazy {
        QuranTranslationFragment()
    }

    private val quranArabicFragment: QuranFontFragment by lazy {
        QuranFontFragment()
    }

    private val quranAudioRepeatFragment: QuranAudioRepeatFragment by lazy {
        QuranAudioRepeatFragment()
    }

    /**
     * Dark-mode value at creation; the night-mode switch compares against it to choose the result
     * code returned to the caller.
     */
    private var darkModeAtCreate: Boolean = false

    @Inject
    lateinit var quranDetailRepo: QuranDetailRepo

    @Inject
    lateinit var crashlytics: CrashReporter

    @Inject
    lateinit var accountRepo: AccountManager

    @Inject
    lateinit var quranRepo: QuranRepo

    @Inject
    lateinit var pageChecker: quran.display.PageChecker

    /**
     * Recomputed on every read, so analytics always report the login state at the moment of the
     * event.
     */
    private val accountStatus
        get() = (if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN else QuranUserStatus.NOTLOGIN).status

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured once, before any toggling, so later changes to the stored setting do not move
        // this baseline.
        darkModeAtCreate = QuranSetting.isDarkModeEnabled(this)

    }

    override fun onDestroy() {
        super.onDestroy()

        // Guarded because unregistering an object EventBus does not hold would throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume; unregistering a receiver that was never
        // registered throws IllegalArgumentException, so the two must stay balanced.
        unregisterReceiver(recordViewModel.countdownReceiver)
    }

    override fun onResume() {
        super.onResume()
        val location = SC.LOCATION.QURAN_SETTING
        val themeTag = getString(ArabicTextUtils.darkModeStringRes(this))
        // Logs the page view with the caller's location and the current theme label.
        QuranAnalytics.logPageView(previousLocation, location, themeTag)
        // Registered only while resumed, so countdown broadcasts are received just while this
        // screen is in front.
        registerReceiver(recordViewModel.countdownReceiver, IntentFilter("co.lanrozo.countdown_br"))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered before the permission outcome, so events may arrive before setupContent has
        // created the binding.
        EventBus.getDefault().register(this@QuranSettingActivity)
        if (PermissionHelper.hasStoragePermission(this)) {
            setupContent()
        } else {
            // The permission request emits once; success sets up content, and both denial and an
            // error leave the screen through onBackPressed.
            val permissionDisposable = PermissionHelper.requestStorage(this, true).subscribe({
                if (it.isSuccess) {
                    setupContent()
                } else {
                    onBackPressed()
                }

            }, {
                // Errors are reported and then handled the same way as a denial.
                crashlytics.logError(it)
                onBackPressed()
            })
            // Kept in the activity's disposable container rather than dropped, so the subscription
            // is held with the others the activity tracks.
            disposable.add(permissionDisposable)
        }
    }

    override fun registerObserver() {
        // Chooses the pages-row state from the check: when not both parts are available, the row
        // is enabled; when both are and patchParam is non-empty, it stays enabled; only when both
        // are available and patchParam is empty is it disabled. TextUtils.isEmpty treats null as
        // empty.
        viewModel.onPagesChecked.observe(this, Observer {
            if (!it.isBothAvailable()) {
                updatePagesState(true)
            } else {
                val patchIfNeeded = it.patchParam
                // The same condition is applied again by updatePagesState just below, which also
                // recolors the label and icon.
                dataBinding.layoutPage.isEnabled = !TextUtils.isEmpty(patchIfNeeded)
                if (!TextUtils.isEmpty(patchIfNeeded)) {
                    Logger.log("checkPages: have pages, but need patch %s", patchIfNeeded)
                    updatePagesState(true)
                } else {
                    updatePagesState(false)
                }
            }
        })

        // When the countdown becomes inactive, the recording service is stopped, the recording
        // flag cleared and the countdown finished, in that order.
        recordViewModel.countdownActiveData.observe(this, Observer {
            if (!it) {
                recordViewModel.stopRecordService(this)
                recordViewModel.setRecordingStarted(this, false)
                recordViewModel.finishCountdown(this)
            }
        })
    }

    private fun updateFontSizeText() {
        // A missing stored size counts as 1, medium; values 0 to 2 map to small, medium and large,
        // and anything else, such as 3 or -1, shows extra large.
        val fontSize = when (QuranSetting.getSelectedFontSize(this) ?: 1) {
            0 -> getString(R.string.txt_small)
            1 -> getString(R.string.txt_medium)
            2 -> getString(R.string.txt_large)
            else -> getString(R.string.txt_extra_large)
        }
        dataBinding.tvOption6.text = fontSize
    }

    /**
     * Tints a switch track by its state: on uses the pelorous color, off uses a grey that depends
     * on dark mode. SRC_IN replaces the drawable's color while keeping its alpha shape.
     */
    private fun tintSwitchTrack(compat: SwitchCompat, enabled: Boolean) {
        val grey =
            ResourceUtils.getColorCompat(if (QuranSetting.isDarkModeEnabled(this)) R.color.black_dark_mode_item else R.color.grey_gainsboro)
        val colorBlue = ResourceUtils.getColorCompat(R.color.pelorous)
        if (enabled) {
            compat.trackDrawable.setColorFilter(colorBlue, PorterDuff.Mode.SRC_IN)
        } else {
            compat.trackDrawable.setColorFilter(grey, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Slides the Arabic font fragment in from the right; it is added on first use and only shown
     * afterwards, because hideArabicFragment hides it rather than removing it.
     */
    private fun showArabicFontFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // Enter, exit, pop-enter and pop-exit animations; the hide methods use the reverse set so
        // the panel slides back out to the right.
        transaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        if (quranArabicFragment.isAdded) {
            transaction.show(quranArabicFragment)
        } else {
            transaction.add(R.id.fl_content, quranArabicFragment)
        }

        // Queued rather than run at once, and allowed after state has been saved so a late tap
        // does not throw.
        transaction.commitAllowingStateLoss()
        dataBinding.tvHeader.text = getString(R.string.arabic)
    }


    /**
     * Opens the shared repeat and reciter picker; type 1 gives the repeat header and any other
     * type gives the reciter header.
     */
    private fun showAudioRepeatFragment(type: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        // Arguments are replaced before every show so the fragment receives the type for this
        // opening; hideAudioRepeatFragment removes the fragment, so it is normally re-added with
        // fresh arguments.
        quranAudioRepeatFragment.run {
            arguments = Bundle().apply {
                putInt("setting_audio_key", type)
            }
        }

        if (quranAudioRepeatFragment.isAdded) {
            transaction.show(quranAudioRepeatFragment)
        } else {
            transaction.add(R.id.fl_content, quranAudioRepeatFragment)
        }
        transaction.commitAllowingStateLoss()
        dataBinding.tvHeader.text =
            if (type == 1) resources.getString(R.string.repeat_each_verse_select) else resources.getString(
                R.string.quran_select_reciter
            )
    }

    /**
     * Same pattern as the Arabic font panel, except that hideTranslationFragment removes this
     * fragment, so each opening adds it again.
     */
    private fun showTranslationFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        if (quranTranslationFragment.isAdded) {
            transaction.show(quranTranslationFragment)
        } else {
            transaction.add(R.id.fl_content, quranTranslationFragment)
        }

        transaction.commitAllowingStateLoss()
        dataBinding.tvHeader.text = getString(R.string.translation)
    }

    /**
     * Copies the stored transliteration, download-over-data and zenbenex values onto their
     * switches; updateReadModeToggles may override the first and third afterwards.
     */
    private fun restoreToggleStates() {
        dataBinding.switchTransliteration.isChecked = QuranSetting.isTransliterationEnabled(this)
        dataBinding.switchDownloadWithData.isChecked = VerseMp3Repo.isAlwaysUseDataForDownload
        dataBinding.switchZenbenexColor.isChecked = QuranSetting.isZenbenexColorEnabled(this)
    }

    /**
     * Recolors the whole screen for dark or light mode: background, text, back icon, divider
     * colors and the tint of each switch track by its stored state.
     */
    private fun applyTheme(enabled: Boolean) {
        val backgroundColor =
            if (enabled) ContextCompat.getColor(
                this,
                R.color.black_dark_mode
            ) else ContextCompat.getColor(this, R.color.white)
        val foregroundColor = if (enabled) {
            ContextCompat.getColor(this, R.color.white)
        } else {
            ContextCompat.getColor(this, R.color.black_bunker)
        }

        val toolbarIcon = if (enabled) {
            R.drawable.ic_back_toolbar_white
        } else {
            R.drawable.ic_back
        }

        val dividerColor = if (enabled) {
            ContextCompat.getColor(this, R.color.black_dark_mode_item)
        } else {
            ContextCompat.getColor(this, R.color.grey_gainsboro)
        }
        dataBinding.apply {
            // dynamic color
            panelOptions.setBackgroundColor(backgroundColor)
            appBar.setBackgroundColor(backgroundColor)
            toolbar.setNavigationIcon(toolbarIcon)
            tvHeader.setTextColor(foregroundColor)
            tvOption16.setTextColor(foregroundColor)
            tvOption18.setTextColor(foregroundColor)
            tvOption19.setTextColor(foregroundColor)

            tvOption5.setTextColor(foregroundColor)
            switchZenbenexColor.setTextColor(foregroundColor)
            // Track tints read the stored values rather than the switch state, so they match what
            // is saved.
            tintSwitchTrack(switchZenbenexColor, QuranSetting.isZenbenexColorEnabled(this@QuranSettingActivity))

            switchTransliteration.setTextColor(foregroundColor)
            tintSwitchTrack(switchTransliteration, QuranSetting.isTransliterationEnabled(this@QuranSettingActivity))

            switchDownloadWithData.setTextColor(foregroundColor)
            tintSwitchTrack(switchDownloadWithData, VerseMp3Repo.isAlwaysUseDataForDownload)

            // The night-mode switch gets only a text color here, with no track tint.
            switchNightMode.setTextColor(foregroundColor)

            tvOption20.setTextColor(foregroundColor)
            tvOption9.setTextColor(foregroundColor)
            tvOption0.setTextColor(foregroundColor)
            tvOption15.setTextColor(foregroundColor)
            tvOption4.setTextColor(foregroundColor)
            tvSurahName.setTextColor(foregroundColor)



            dividerTop.setBackgroundColor(dividerColor)
            dividerE.setBackgroundColor(dividerColor)
            dividerF.setBackgroundColor(dividerColor)
            dividerG.setBackgroundColor(dividerColor)
            dividerH.setBackgroundColor(dividerColor)
            dividerI.setBackgroundColor(dividerColor)
            dividerJ.setBackgroundColor(dividerColor)
            dividerK.setBackgroundColor(dividerColor)
            dividerL.setBackgroundColor(dividerColor)

            dividerA.setBackgroundColor(dividerColor)
            dividerB.setBackgroundColor(dividerColor)
            dividerC.setBackgroundColor(dividerColor)
            dividerD.setBackgroundColor(dividerColor)


        }

        // The status bar takes the same background color as the page.
        StatusBarHelper.setStatusBarColor(this, backgroundColor, 0)
        // Light status-bar icons exist from API 23; in light mode the flag gives dark icons on the
        // white bar, and in dark mode all flags are cleared so icons are light.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = window.decorView
            if (!enabled) {
                decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decor.systemUiVisibility = 0
            }
        }
    }

    /**
     * Remembers the last pages-row state so a dark-mode change can recolor the row without
     * re-running the pages check.
     */
    private var pagesEnabled = false

    /**
     * Enables or disables the pages row; disabled uses the 50% variant of the text color and hides
     * the zoom icon with INVISIBLE, which keeps its space in the layout.
     */
    private fun updatePagesState(enabled: Boolean) {
        pagesEnabled = enabled
        val darkModeEnabled = QuranSetting.isDarkModeEnabled(this)
        val textColor = if (enabled) {
            if (darkModeEnabled) {
                ContextCompat.getColor(this, R.color.white)
            } else {
                ContextCompat.getColor(this, R.color.black_bunker)
            }
        } else {
            if (darkModeEnabled) {
                ContextCompat.getColor(this, R.color.white_50)
            } else {
                ContextCompat.getColor(this, R.color.black_bunker_50)
            }
        }
        dataBinding.layoutPage.isEnabled = enabled
        dataBinding.tvOption4.setTextColor(textColor)
        dataBinding.ivZoomOut.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Applies read-mode rules to the two display switches: page mode forces transliteration off
     * and disabled while zenbenex is forced on and stays enabled; mushaf mode forces both off and
     * disabled; any other mode restores both from stored settings and enables them.
     */
    private fun updateReadModeToggles() {
        val mode = quranDetailRepo.getReadMode()

        val mainColor = if (QuranSetting.isDarkModeEnabled(this)) {
            ContextCompat.getColor(this, R.color.white)
        } else {
            ContextCompat.getColor(this, R.color.black_bunker)
        }

        // Half-strength color used for switches that the current read mode disables.
        val wpColor = if (QuranSetting.isDarkModeEnabled(this)) {
            ContextCompat.getColor(this, R.color.white_50)
        } else {
            ContextCompat.getColor(this, R.color.black_bunker_50)
        }

        if (mode == QuranDetailReadMode.PAGE_MODE) {
            dataBinding.apply {
                switchTransliteration.isChecked = false
                switchTransliteration.isEnabled = false
                switchTransliteration.setTextColor(wpColor)
                switchZenbenexColor.isChecked = true
                switchZenbenexColor.isEnabled = true
                switchZenbenexColor.setTextColor(mainColor)
            }
        } else if (mode == QuranDetailReadMode.MUSHAF_MODE) {
            dataBinding.apply {
                switchTransliteration.isChecked = false
                switchTransliteration.isEnabled = false
                switchTransliteration.setTextColor(wpColor)
                switchZenbenexColor.isChecked = false
                switchZenbenexColor.isEnabled = false
                switchZenbenexColor.setTextColor(wpColor)
            }
        } else {
            dataBinding.apply {
                switchTransliteration.isChecked = QuranSetting.isTransliterationEnabled(this@QuranSettingActivity)
                switchTransliteration.isEnabled = true
                switchTransliteration.setTextColor(mainColor)
                switchZenbenexColor.isChecked = QuranSetting.isZenbenexColorEnabled(this@QuranSettingActivity)
                switchZenbenexColor.isEnabled = true
                switchZenbenexColor.setTextColor(mainColor)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After request 321 returns, the pages check and both read-mode displays are refreshed.
        if (requestCode == 321) {
            viewModel.checkPages()
            updateReadModeText()
            updateReadModeToggles()
        }
        // Refreshed after every result whatever the request, so a font size chosen on the
        // separately opened screen is shown on return.
        updateFontSizeText()
        // Result codes 11 and 13 are passed unchanged to this screen's caller and the screen
        // closes; result 999 from any request re-runs the pages check.
        when (resultCode) {
            11 -> {
                setResult(11)
                finish()
            }

            13 -> {
                setResult(13)
                finish()
            }

            999 -> viewModel.checkPages()
        }
    }

    /**
     * Closes the top sub-screen before leaving: the Arabic font panel first, then translation,
     * then the repeat and reciter picker, and only when none is visible does it leave the screen.
     * Each branch assigns every analytics value exactly once, and the event is logged in all four
     * cases.
     */
    override fun onBackPressed() {
        val behaviour: SC.BEHAVIOUR
        val targetType: SC.TARGET_TYPE
        val location: SC.LOCATION
        val targetLocation: String
        val faPreviousLocation: String
        val faLocation: FA.EVENT_LOCATION
        // Before hiding, the font row is refreshed with the edition chosen in the panel; a new
        // QuranFontFragment is created only to look up the edition name.
        if (quranArabicFragment.isVisible) {
            dataBinding.tvOption3.text =
                QuranFontFragment().getEditionName(QuranSetting.getArabicEnum(this))
            hideArabicFragment()
            behaviour = SC.BEHAVIOUR.QURAN_CLICK_FONT_SELECTION_BACK
            targetType = SC.TARGET_TYPE.QURAN_SETTING_BACK_FONT_ARABIC
            location = SC.LOCATION.QURAN_SETTING_FONT_ARABIC
            targetLocation = SC.LOCATION.QURAN_SETTING.value
            faPreviousLocation = FA.EVENT_LOCATION.QURAN_SETTING.value
            faLocation = FA.EVENT_LOCATION.QURAN_SETTING_FONT
        } else if (quranTranslationFragment.isVisible) {
            dataBinding.tvPageNumber.text =
                getString(ArabicTextUtils.translationLanguageNameRes(currentTranslationType()))
            hideTranslationFragment()
            behaviour = SC.BEHAVIOUR.QURAN_CLICK_TRANSLATION_BACK
            targetType = SC.TARGET_TYPE.QURAN_SETTING_BACK_TRANSLATION
            location = SC.LOCATION.QURAN_SETTING_TRANSLATION
            targetLocation = SC.LOCATION.QURAN_SETTING.value
            faPreviousLocation = FA.EVENT_LOCATION.QURAN_SETTING.value
            faLocation = FA.EVENT_LOCATION.QURAN_SETTING_TRANSLATION
        } else if (quranAudioRepeatFragment.isVisible) {
            dataBinding.tvPageNumber.text =
                getString(ArabicTextUtils.translationLanguageNameRes(currentTranslationType()))
            hideAudioRepeatFragment()
            behaviour = SC.BEHAVIOUR.QURAN_CLICK_TRANSLATION_BACK
            targetType = SC.TARGET_TYPE.QURAN_SETTING_BACK_TRANSLATION
            location = SC.LOCATION.QURAN_SETTING_TRANSLATION
            targetLocation = SC.LOCATION.QURAN_SETTING.value
            faPreviousLocation = FA.EVENT_LOCATION.QURAN_SETTING.value
            faLocation = FA.EVENT_LOCATION.QURAN_SETTING_TRANSLATION
        } else {
            super.onBackPressed()
            behaviour = SC.BEHAVIOUR.QURAN_CLICK_BACK_SETTINGS
            targetType = SC.TARGET_TYPE.QURAN_SETTING_TOP
            location = SC.LOCATION.QURAN_SETTING
            targetLocation = previousLocation
            faPreviousLocation = previousLocationFa
            faLocation = FA.EVENT_LOCATION.QURAN_SETTING
        }
        // Logged after the navigation has already been carried out in every branch.
        QuranAnalytics.logBackPressed(faLocation, faPreviousLocation)
        QuranAnalytics.trackBackPressed(
            getString(ArabicTextUtils.darkModeStringRes(this)),
            behaviour.name,
            accountStatus,
            behaviour,
            location,
            targetType,
            targetLocation
        )
    }

    /**
     * Defaults to the Quran home page when the intent does not carry the caller's location.
     */
    private var previousLocation: String = SC.LOCATION.QURAN_HOME_PAGE.value
    private var previousLocationFa: String = FA.EVENT_LOCATION.QURAN_HOME.value
    /**
     * Replaces both defaults from intent extras; a missing extra keeps the home location.
     */
    private fun readPreviousLocations() {
        previousLocation = intent.getStringExtra("PREVIOUS_LOCATION")
            ?: SC.LOCATION.QURAN_HOME_PAGE.value
        previousLocationFa = intent.getStringExtra("PREVIOUS_LOCATION_FA")
            ?: FA.EVENT_LOCATION.QURAN_HOME.value
    }

    /**
     * The saved translation language wins; without one, the cached location's country code picks
     * the default, for example FR gives French and US or no location gives English.
     */
    private fun currentTranslationType(): QuranTranslationType {
        return QuranSetting.getCurrentLanguageForSetting(this)
            ?: translationTypeFromCountry(
                AILocationManager.getInstance().cachedLocation?.countryCode
            )
    }

    /**
     * Matches the country code against enum names exactly and case-sensitively, so "fr" or an
     * unlisted code such as "DE" falls back to EN.
     */
    private fun translationTypeFromCountry(countryCode: String?): QuranTranslationType =
        when (countryCode) {
            QuranTranslationType.BN.name -> QuranTranslationType.BN
            QuranTranslationType.FR.name -> QuranTranslationType.FR
            QuranTranslationType.HI.name -> QuranTranslationType.HI
            QuranTranslationType.ID.name -> QuranTranslationType.ID
            QuranTranslationType.MY.name -> QuranTranslationType.MY
            QuranTranslationType.RU.name -> QuranTranslationType.RU
            QuranTranslationType.TR.name -> QuranTranslationType.TR
            QuranTranslationType.PK.name -> QuranTranslationType.PK
            else -> QuranTranslationType.EN
        }

    /**
     * Hides the Arabic panel but keeps it added, so the next opening shows the same instance.
     */
    private fun hideArabicFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
        if (quranArabicFragment.isVisible) {
            transaction.hide(quranArabicFragment)
        }

        // Committed synchronously so the fragment state is already updated before onBackPressed
        // returns.
        transaction.commitNowAllowingStateLoss()
        dataBinding.tvHeader.text = getString(R.string.setting)
    }

    /**
     * Removes the picker so the next opening adds it again with new arguments.
     */
    private fun hideAudioRepeatFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
        if (quranAudioRepeatFragment.isVisible) {
            transaction.remove(quranAudioRepeatFragment)
        }

        transaction.commitNowAllowingStateLoss()
        dataBinding.tvHeader.text = getString(R.string.setting)
    }

    /**
     * Removes the translation fragment and restores the settings header at once.
     */
    private fun hideTranslationFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
        if (quranTranslationFragment.isVisible) {
            transaction.remove(quranTranslationFragment)
        }

        transaction.commitNowAllowingStateLoss()
        dataBinding.tvHeader.text = getString(R.string.setting)
    }


    /**
     * Builds the screen once storage permission is available; every row, listener and theme
     * depends on the binding created here.
     */
    private fun setupContent() {
        // init quran data on demand
        if (!UmmaQuranManager.isInitialized()) {
            // Initialization is skipped when the manager is already set up, so revisiting the
            // screen does not initialize it twice.
            UmmaQuranManager.initialize(application, accountRepo.getUserId2())
        }
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_quran_home_setting
        ) as QuranDetailBinding
        // Lets binding expressions that use the view model observe LiveData with this activity's
        // lifecycle.
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)
        // The result arrives through the onPagesChecked observer, which sets the pages row state.
        viewModel.checkPages()

        readPreviousLocations()

        bindClickListeners()
        bindSwitchListeners()

        // set display current Quran font
        dataBinding.tvOption3.text =
            QuranFontFragment().getEditionName(QuranSetting.getArabicEnum(this))

        // display alarm state: on or off
        dataBinding.tvOption1.text =
            if (QuranSetting.isAlarmEnabled(this)) getString(R.string.txt_on) else getString(R.string.txt_off)

        // get current translation
        dataBinding.tvPageNumber.text =
            getString(ArabicTextUtils.translationLanguageNameRes(currentTranslationType()))

        //back
        dataBinding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // night mode switch state
        dataBinding.switchNightMode.isChecked = QuranSetting.isDarkModeEnabled(this)

        // current reciter
        dataBinding.tvOption12.text =
            QuranSettingAudioReciter.findById(MmkvUtils.getInstance().getQuranReciter())
                .descripton
        // Summary texts are filled before the theme is applied; the theme only changes colors.
        updateRepeatText()
        updateFontSizeText()
        restoreToggleStates()
        applyTheme(QuranSetting.isDarkModeEnabled(this))
        updateReadModeText()
        // Must follow restoreToggleStates, because the read mode overrides the restored
        // transliteration and zenbenex switches.
        updateReadModeToggles()
    }

    /**
     * Shows the label for the stored read mode; onActivityResult calls it again after request 321.
     */
    private fun updateReadModeText() {
        val mode = quranDetailRepo.getReadMode()
        dataBinding.tvOption10.text = getString(ArabicTextUtils.readModeRes(mode))
    }

    /**
     * Wires each settings row: some open fragments inside this screen, others start separate
     * activities, and most also log analytics with the login status and theme label.
     */
    private fun bindClickListeners() {
        dataBinding.layoutSettings.setOnClickListener {
            showArabicFontFragment()

            QuranAnalytics.logFontSettingsClick(accountStatus, getString(ArabicTextUtils.darkModeStringRes(this)))
        }

        // This row opens the font size screen; its result is picked up by updateFontSizeText in
        // onActivityResult.
        dataBinding.layoutTranslation.setOnClickListener {
            QuranAnalytics.logArabicFontSizeClick()
            QuranAnalytics.trackArabicFontSizeSettingsClick(
                accountStatus,
                getString(ArabicTextUtils.darkModeStringRes(this))
            )
            ActivityNavigator.openQuranFontSize(this)
        }

        // The introduction screen is told that the user came from the settings page, for both
        // analytics systems.
        dataBinding.layoutFooter.setOnClickListener {
            val previousLocation = SC.LOCATION.QURAN_SETTING.value
            val previousLocationFa = FA.EVENT_LOCATION.QURAN_SETTING.value
            ActivityNavigator.openZenbenexIntroduction(this, previousLocation, previousLocationFa)
            QuranAnalytics.logZenbenexExplanationClick()
            QuranAnalytics.logTajwidDescriptionSettings(accountStatus, getString(ArabicTextUtils.darkModeStringRes(this)))
        }

        dataBinding.layoutBottomBar.setOnClickListener {
            showTranslationFragment()
            QuranAnalytics.logTranslationSettingsClick()
            QuranAnalytics.trackTranslationSettingsClick(
                accountStatus,
                getString(ArabicTextUtils.darkModeStringRes(this))
            )
        }

        dataBinding.layoutHighlight.setOnClickListener {
            val previousLocation = SC.LOCATION.QURAN_SETTING.value
            ActivityNavigator.openQuranReadMode(this, previousLocation, 2, 1, 3)
            QuranAnalytics.trackReadModeSettingClick()
            QuranAnalytics.logQuranViewSettings(
                accountStatus,
                getString(ArabicTextUtils.darkModeStringRes(this))
            )
        }

        // The two rows share the picker fragment; 1 opens repeat selection and 2 opens reciter
        // selection.
        dataBinding.layoutBookmark.setOnClickListener {
            showAudioRepeatFragment(1)
        }

        dataBinding.layoutNote.setOnClickListener {
            showAudioRepeatFragment(2)
        }

        // Opens the alarm time dialog; a missing hour or minute is first stored as 11 and 0, so
        // the first opening shows 11:00 and the two reads passed to the dialog are non-null.
        dataBinding.layoutBottom.setOnClickListener {
            QuranSetting.setIsOpenedQuranNotificationSetting(this, true)
            QuranAnalytics.trackListSettingsClick()
            QuranAnalytics.logNotificationSettingClick(
                accountStatus,
                getString(ArabicTextUtils.darkModeStringRes(this))
            )
            var hour = QuranSetting.getQuranAlarmHour(this)
            if (hour == null) {
                QuranSetting.setQuranAlarmHour(this, 11)
                hour = QuranSetting.getQuranAlarmHour(this)
            }
            var minute = QuranSetting.getQuranAlarmMinute(this)
            if (minute == null) {
                QuranSetting.setQuranAlarmMinute(this, 0)
                minute = QuranSetting.getQuranAlarmMinute(this)
            }

            QuranAlarmDialog(alarmListener, hour!!, minute!!).show(
                supportFragmentManager,
                ""
            )
        }

        // Request 999 opens the data screen; its result reaches onActivityResult, which re-runs
        // the pages check for result code 999.
        dataBinding.layoutPage.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    QuranDataActivity::class.java
                ), 999
            )
        }

        dataBinding.layoutTop.setOnClickListener {
            ActivityNavigator.openAboutQuran(this)
            QuranAnalytics.logSettingsAboutClick()
            QuranAnalytics.logAboutSettingsClick(
                accountStatus,
                getString(ArabicTextUtils.darkModeStringRes(this))
            )
        }
    }

    /**
     * Each switch stores its new value, retints its track and logs analytics; the night-mode
     * switch additionally checks the subscription before changing anything.
     */
    private fun bindSwitchListeners() {
        dataBinding.switchTransliteration.setOnCheckedChangeListener { _, checked ->
            ThirdPartyAnalytics.logEvent(
                GA.Category.QuranSettings,
                GA.Action.Click,
                String.format(Locale.US, "Transliteration[%d]", if (checked) 1 else 0)
            )
            QuranSetting.setTransliterationEnabled(this, checked)
            tintSwitchTrack(dataBinding.switchTransliteration, checked)
            QuranAnalytics.trackTransliterationSwitch(FA.SCREEN.TabQuran.value, checked)
            QuranAnalytics.trackTransliterationToggle(checked)
            QuranAnalytics.trackTransliterationSettingsClick(
                getString(ArabicTextUtils.darkModeStringRes(this)),
                accountStatus,
                if (checked) "active" else "inactive",
                if (checked) "true" else "false"
            )
        }

        dataBinding.switchDownloadWithData.setOnCheckedChangeListener { _, checked ->
            VerseMp3Repo.isAlwaysUseDataForDownload = checked
            tintSwitchTrack(dataBinding.switchDownloadWithData, checked)
            QuranAnalytics.logSwitchMobileData(FA.SCREEN.TabQuran.value, checked)
            QuranAnalytics.logSettingsToggle(checked)
            QuranAnalytics.logCellularDataSettingsClick(
                getString(ArabicTextUtils.darkModeStringRes(this)),
                if (checked) "active" else "inactive",
                accountStatus,
                if (checked) "true" else "false"
            )
        }

        dataBinding.switchZenbenexColor.setOnCheckedChangeListener { _, checked ->
            QuranSetting.setZenbenexColorEnabled(this, checked)
            tintSwitchTrack(dataBinding.switchZenbenexColor, checked)
            QuranAnalytics.trackColoredZenbenexToggle(checked)

            QuranAnalytics.logTajwidColorSettings(
                getString(ArabicTextUtils.darkModeStringRes(this)),
                if (checked) "active" else "inactive",
                accountStatus,
                if (checked) "true" else "false"
            )
        }

        // Runs in a coroutine because it must wait for the first subscription status value.
        dataBinding.switchNightMode.setOnCheckedChangeListener { _, checked ->
            lifecycleScope.launch {
                // Dark mode is a premium setting: a free user's switch goes back off and the
                // upgrade dialog opens, and nothing is stored.
                if (!subscriptionStatusViewModel.subscribedFlow.first()) {
                    // Resetting the switch calls this listener again with false, which takes the
                    // same early return without opening the dialog a second time.
                    if (checked) dataBinding.switchNightMode.isChecked = false
                    if (checked) GoPremiumDialogFragment.show(supportFragmentManager)
                    return@launch
                }
                // Code 33 means the value differs from the one at creation and 55 means it
                // matches; starting off, turning on gives 33 and turning back off gives 55.
                setResult(if (darkModeAtCreate != checked) 33 else 55)
                QuranSetting.setDarkModeEnabled(this@QuranSettingActivity, checked)
                applyTheme(checked)
                // Re-applies the remembered pages state because its text color depends on dark
                // mode.
                updatePagesState(pagesEnabled)
                // Re-run so the disabled switches take the half-strength color of the new theme.
                updateReadModeToggles()
                QuranAnalytics.trackNightModeToggle(checked)
                QuranAnalytics.logNightModeSettings(accountStatus, if (checked) "true" else "false", if (checked) "active" else "inactive")
            }
        }
    }


    override fun getPath(): String = FA.SCREEN.QuranSetting.value
    /**
     * The content view is set by setupContent through DataBindingUtil instead of this resource id.
     */
    override fun layoutResourceID(bundle: Bundle?): Int = -1

    /**
     * Receives the alarm dialog's changes and writes them straight to QuranSetting.
     */
    private val alarmListener = object : QuranAlarmDialog.OnTimePickerAction {
        override fun onAlarmToggled(enabled: Boolean) {
            QuranSetting.setAlarmEnabled(this@QuranSettingActivity, enabled)
            QuranAnalytics.trackToggleSwitchClick(if (enabled) "yes" else "no")
            QuranAnalytics.logToggleNotificationClick(
                accountStatus,
                getString(ArabicTextUtils.darkModeStringRes(this@QuranSettingActivity)),
                if (!enabled) "no" else "yes"
            )
        }

        // Stores the new time and refreshes the alarm row from the stored enabled flag, not from
        // the time.
        override fun onTimeChanged(hour: Int, minute: Int) {
            QuranSetting.setQuranAlarmHour(this@QuranSettingActivity, hour)
            QuranSetting.setQuranAlarmMinute(this@QuranSettingActivity, minute)
            dataBinding.tvOption1.text = if (QuranSetting.isAlarmEnabled(this@QuranSettingActivity)) getString(R.string.txt_on) else getString(
                R.string.txt_off)
        }
    }

    /**
     * Delivered on the main thread because it updates views; type 1 refreshes the repeat row, type
     * 2 the reciter row, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun repeatAndReciter(repeatAndReciterTypeEntity: RepeatTypeEntry) {
        if (repeatAndReciterTypeEntity.type == 1) {
            updateRepeatText()
        } else if (repeatAndReciterTypeEntity.type == 2) {
            dataBinding.tvOption12.text = QuranSettingAudioReciter.findById(
                MmkvUtils.getInstance().getQuranReciter()
            ).descripton
        }
    }

    /**
     * Maps the stored repeat count to a label; a value matching no PlayerMode code keeps the
     * single-repeat text set at the start.
     */
    fun updateRepeatText() {
        var repeatText = getStringById(R.string.quran_repeat_1)
        val repeat = MmkvUtils.getInstance().getQuranRepeatSize()
        if (repeat == PlayerMode.ONECE.code) {
            repeatText = getStringById(R.string.quran_repeat_1)
        } else if (repeat == PlayerMode.TWICE.code) {
            repeatText = getStringById(R.string.quran_repeat_2)
        } else if (repeat == PlayerMode.THIRD.code) {
            repeatText = getStringById(R.string.quran_repeat_3)
        }
        dataBinding.tvOption14.text = repeatText
    }

    companion object
}

/*
 * Hosts the Quran share editor: a two-page pager, with a container page and a preview page,
 * switched by a radio tab group. Setup waits for storage permission. It then initializes the Quran
 * manager if needed, hands the intent's verse and the chapter list to the view model, and wires
 * the tabs. Callers register through ShareEditListener: a tab callback gets 0, 1 or 2 for the
 * Quran, image and text tabs, and a share callback runs from the share button after the view
 * model's first load.
 */
package co.lanrozo.module.quran.share

import account.AccountRepository
import app.quran.analytics.QuranAnalytics
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import co.rendavo.android.AppContextProvider
import co.rendavo.android.OracleApp
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.module.quran.share.ui.adapter.BlessingCardPagerAdapter
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranContainerFragment
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranPreviewFragment
import co.lanrozo.module.quran.share.ui.viewmodel.QuranListViewModel
import co.lanrozo.utls.ArabicTextUtils
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranVerse
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity
import app.databinding.ActivityQuranShareEditBinding
import java.lang.ref.WeakReference
import javax.inject.Inject
import logging.CrashReporter

class QuranShareEditActivity : BaseActivity(), ShareEditListener {
    private lateinit var binding: ActivityQuranShareEditBinding
    /**
     * Created with the activity; index 0 is the container page shown by the Quran, image and text
     * tabs, index 1 is the preview page.
     */
    private val fragments = arrayListOf<Fragment>(
        QuranContainerFragment.newInstance(),
        QuranPreviewFragment.create()
    )
    /**
     * Resolved on first access through the viewModel getter, so vmProvider is not touched during
     * construction.
     */
    private val viewModelLazy = lazy { vmProvider.get(QuranListViewModel::class.java) }
    private var tabListener: ((Int) -> Unit)? = null
    /**
     * Set through setShareCallback; while null, the share button still switches tabs but shares
     * nothing.
     */
    private var shareCallback: (() -> Unit)? = null
    private var fromPage: String? = null
    private fun initTabs() {
        // A limit of 2 covers both pages, so neither page is torn down when switching.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = BlessingCardPagerAdapter(fragments, supportFragmentManager)
        // Registered before the default check below so that this initial selection can also reach
        // onTabChecked.
        binding.navGroup.setOnCheckedChangeListener(::onTabChecked)
        binding.quranTab.isChecked = true
    }

    private fun onTabChecked(group: RadioGroup, checkedId: Int) {
        // The Quran, image and text tabs all stay on page 0 and differ only in the index passed to
        // tabListener; preview moves to page 1.
        when (checkedId) {
            R.id.rbTabQuran -> {
                binding.viewPager.currentItem = 0
                tabListener?.invoke(0)
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_clickscript_button)
            }
            R.id.rbTabImage -> {
                binding.viewPager.currentItem = 0
                tabListener?.invoke(1)
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_clickimage_button)
            }
            R.id.rbTabPreview -> {
                // Publishes the reader state before the preview page becomes current.
                viewModel.publishReaderState()
                binding.viewPager.currentItem = 1
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_clickscript_button)
            }
            R.id.rbTabText -> {
                binding.viewPager.currentItem = 0
                tabListener?.invoke(2)
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_clicktext_button)
            }
        }
        // Runs on every checked change, whichever branch matched.
        QuranAnalytics.trackShareOptionClick(
            FA.PARAMS_VALUE.back.name,
            FA.PARAMS_ACTION_CODE.QURAN_SHARE_IMAGE_TAB
        )
    }

    private fun setupPage() {
        // The translucent status bar and layout-fullscreen flags let content draw beneath the
        // status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val ummaQuranManager = UmmaQuranManager
        if (!ummaQuranManager.isInitialized())
            ummaQuranManager.initialize(this.application, accountRepo.userId())
        // A missing extra or one that is not a QuranVerse leaves the verse unset and skips the
        // share click event below.
        val data = intent.getSerializableExtra("DATA_VERSE")
        if (data is QuranVerse) {
            viewModel.setCurrentVerse(data)
        }
        viewModel.loadChapters()
        initTabs()
        binding.shareButton.setOnClickListener { view ->
            if (viewModel != null) {

                // Until the first load completes, sharing only shows a waiting toast; afterwards,
                // if still on page 0, the preview tab is checked first, then the share callback
                // runs.
                if (viewModel.isFirstLoad) {
                    if (binding.viewPager.currentItem == 0) {
                        binding.previewTab.isChecked = true
                    }
                    shareCallback?.invoke()
                } else {
                    ToastUtils2.showToast(getString(R.string.quran_share_img_waiting))
                }
            }
            if (data is QuranVerse) {
                EventBuilder(FA.EVENTV2.CLICK)
                    .addParam(FA.EVENT_PARAM.LOCATION, "s_LQU106")
                    .addParam(FA.EVENT_PARAM.TARGET, "s_LQU107")
                    .addParam(FA.EVENT_PARAM.VALUE, "share")
                    .addParam(FA.EVENT_PARAM.ACTION, "QURAN_IMAGE_OPTIONS_SHARE_POPUP_SCREEN")
                    .addParam(FA.EVENT_PARAM.ACTION_CODE, "BQU119")
                    .addParam(FA.EVENT_PARAM.SURAH_ID, data.chapterId.toString())
                    .addParam(FA.EVENT_PARAM.VERSE_ID, data.verseId.toString())
                    .post()
            }
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_click_share)
        }
        binding.backImage.setOnClickListener {
            finish()
            QuranAnalytics.logShareBackClick() }
    }

    override fun getPath(): String = ""

    override fun attachBaseContext(context: Context) {
        // Held weakly so the provider does not keep the activity alive; set before the
        // locale-wrapped context is attached.
        AppContextProvider.currentActivity = WeakReference(this)
        super.attachBaseContext(OracleApp.localeManager.applyLocale(context))
    }

    override fun initData(saveInstanceState: Bundle?) {
        // Null without a FROM_PAGE extra, and onResume then logs the string "null".
        fromPage = intent.getStringExtra("FROM_PAGE")
    }

    override fun initView(saveInstanceState: Bundle?) {
        binding = ActivityQuranShareEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Setup runs only once storage permission is held; a denial or a request error closes the
        // screen through onBackPressed, and errors are logged first.
        if (!PermissionHelper.hasStoragePermission(this)) {
            disposable.add(PermissionHelper.requestStorage(this, true).subscribe({
                if (it.isAccepted) setupPage() else onBackPressed()
            }, {
                crashlytics.logError(it)
                onBackPressed()
            }))
        } else {
            setupPage()
        }
    }

    override fun layoutResourceID(saveInstanceState: Bundle?): Int = -1

    override fun registerObserver() {
    }

    override fun onResume() {
        super.onResume()
        QuranAnalytics.logPageView(fromPage.toString(), SC.LOCATION.QURAN_SHARE_EDIT, getString(ArabicTextUtils.darkModeStringRes(this)))
    }

    private val viewModel: QuranListViewModel get() = viewModelLazy.value
    override fun setTabListener(listener: (Int) -> Unit) {
        tabListener = listener
    }

    override fun setShareCallback(callback: () -> Unit) {
        shareCallback = callback
    }

    @Inject
    lateinit var crashlytics: CrashReporter
    @Inject
    lateinit var accountRepo: AccountRepository

    companion object
}

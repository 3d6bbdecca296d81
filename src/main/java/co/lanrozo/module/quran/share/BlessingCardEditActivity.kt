/*
 * Runs the blessing card editor as a two-page pager: an editing container and a preview. initView
 * inflates the binding and builds the content right away if storage permission is already held.
 * Otherwise it requests permission, builds the content on acceptance, and leaves the screen on
 * refusal or error. initContent draws the layout behind the status bar, initializes the Quran
 * manager for the current user, and hands any card detail from the intent to the view model. It
 * then loads chapters and wires the pager. A child page registers a tab listener through
 * ShareEditListener, and the radio tabs then call it with index 0, 1 or 2.
 */
package co.lanrozo.module.quran.share

import app.account.AccountManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.rendavo.android.AppContextProvider
import co.rendavo.android.OracleApp
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.network.model.response.CardDetailResult
import co.rendavo.android.util.PermissionHelper
import co.lanrozo.module.quran.share.ui.adapter.BlessingCardPagerAdapter
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardContainerFragment
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardPreviewFragment
import co.lanrozo.module.quran.share.ui.viewmodel.QuranListViewModel
import com.bravevan.quran.manager.UmmaQuranManager
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity
import logging.CrashReporter
import app.databinding.QuranShareCardEditBinding
import java.lang.ref.WeakReference
import javax.inject.Inject

class BlessingCardEditActivity : BaseActivity(), ShareEditListener {

  companion object

  /**
   * The list order fixes the pager positions: index 0 is the editing container and index 1 the
   * preview, which onTabCheckedChanged and onPreviewClick depend on.
   */
  private val fragments = arrayListOf<Fragment>(
    BlessingCardContainerFragment.create(),
    BlessingCardPreviewFragment.newInstance()
  )
  /**
   * Set by a child page through setTabListener and null until then, so a tab change before that
   * only moves the pager and logs analytics.
   */
  private var tabChangeListener: ((Int) -> Unit)? = null
  private var backListener: (() -> Unit)? = null

  @Inject
  lateinit var accountRepo: AccountManager

  @Inject
  lateinit var crashlytics: CrashReporter

  lateinit var binding: QuranShareCardEditBinding

  /**
   * Created from vmProvider on first access, which is in initContent or a later click.
   */
  private val viewModelDelegate = lazy { provideVmProvider().get(QuranListViewModel::class.java) }
  private val viewModel get() = viewModelDelegate.value

  override fun getPath(): String {
    return ""
  }

  override fun initData(savedInstanceState: Bundle?) {
  }

  /**
   * -1 means no layout resource is used; initView sets the content from the binding instead.
   */
  override fun layoutResourceID(savedInstanceState: Bundle?) = -1

  override fun initView(savedInstanceState: Bundle?) {
    binding = QuranShareCardEditBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Content is built only once storage permission is held; otherwise the result of the request
    // decides whether to build or close.
    if (PermissionHelper.hasStoragePermission(this)) {
      initContent()
    } else {
      // Added to disposable so the permission subscription is tied to the activity.
      disposable.add(PermissionHelper.requestStorage(this, true).subscribe({
        if (it.isAccepted()) {
          retryInit()
        } else {
          onBackPressed()
        }
      }, {
        crashlytics.logError(it)
        onBackPressed()
      }))
    }
  }

  private fun retryInit() {
    initContent()
  }

  override fun registerObserver() {

  }

  private fun initContent() {
    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.decorView.systemUiVisibility =
      View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    // Initializes the Quran manager with the current user id if it is not yet initialized, before
    // chapters are loaded.
    if(!UmmaQuranManager.isInitialized()){
      UmmaQuranManager.initialize(this.application, accountRepo.getUserId2())
    }
    binding.toolbar.setNavigationOnClickListener {
      onBackClick(it)
    }

    // The list screen passes a CardDetailResult here, an empty one for a new card; a value of any
    // other type is ignored.
    intent.getSerializableExtra("DATA_CARD_DETAIL")?.let {
      if (it is CardDetailResult) {
        viewModel?.setCardDetail(it)
      }
    }

    viewModel.loadChapters()

    setupViewPager()
    binding.makeCardDone.setOnClickListener {
      onPreviewClick(it)
    }
    binding.ivBack.setOnClickListener {
      onCloseClick(it)
    }
  }

  private fun provideVmProvider(): ViewModelProvider {
    return vmProvider
  }

  private fun setupViewPager() {
    // A limit of 2 keeps both pages alive, so the editing page keeps its state while the preview
    // is shown.
    binding.vpContainer.offscreenPageLimit = 2
    binding.vpContainer.adapter = BlessingCardPagerAdapter(fragments, supportFragmentManager)
    // Swiping is disabled; pages change only through the tabs and the done button.
    binding.vpContainer.setOnTouchListener { _, _ ->
      true
    }

    binding.rgNav.setOnCheckedChangeListener { _, checkId ->
      onTabCheckedChanged(checkId)
    }
    // Checking the first tab fires the change listener, so page 0 is shown and index 0 is sent as
    // soon as the pager is set up.
    binding.rbTabQuran.isChecked = true
  }

  private fun onBackClick(v: View) {
    finish()
  }

  private fun onCloseClick(v: View) {
    finish()
  }

  /**
   * All three tabs keep the pager on the editing page; they differ only in the index passed to the
   * child listener (Quran 0, image 1, text 2) and in the analytics event.
   */
  private fun onTabCheckedChanged(checkedId: Int) {
    when (checkedId) {
      R.id.rbTabQuran -> {
        binding.vpContainer.currentItem = 0
        tabChangeListener?.invoke(0)
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_clickscript_button)
      }
      R.id.rbTabImage -> {
        binding.vpContainer.currentItem = 0
        tabChangeListener?.invoke(1)
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_clickimage_button)
      }
      R.id.rbTabText -> {
        binding.vpContainer.currentItem = 0
        tabChangeListener?.invoke(2)
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_clicktext_button)
      }
    }
  }

  override fun setTabListener(listener: (Int) -> Unit) {
    tabChangeListener = listener
  }

  override fun setShareCallback(listener: () -> Unit) {
    backListener = listener
  }

  /**
   * Publishes the reader state before moving to the preview page, then hides the tabs, done button
   * and title so only the preview shows.
   */
  private fun onPreviewClick(v: View) {
    viewModel?.publishReaderState()
    binding.vpContainer.currentItem = 1
    binding.rgNavLayout.visibility = View.GONE
    binding.makeCardDone.visibility = View.GONE
    binding.makeCardTitle.visibility = View.INVISIBLE
  }

  /**
   * Records this activity as the current one and applies the app locale to the base context before
   * it is attached.
   */
  override fun attachBaseContext(baseContext: Context) {
    AppContextProvider.currentActivity = WeakReference(this)
    super.attachBaseContext(OracleApp.localeManager.setLocale(baseContext))
  }

}

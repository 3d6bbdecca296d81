/*
 * Shows duas in two tabs (all and by category) with a search box, a favorites button and an
 * optional AI character that opens web pages from remote config. The lifecycle hooks depend on
 * each other's order: layoutResourceID assigns the view model and binding that initData and
 * initView both use. initData builds fragments and tabs from viewModel.tabs and records the TAB
 * extra, which onResume then turns into a pager position. Typed search text goes through an Rx
 * chain into the first fragment. Two countdown timers drive the Lottie animations until onDestroy
 * cancels them.
 */
package co.lanrozo.module.duas.ui

import app.account.AccountManager
import app.pager.DuasTabPagerAdapter as DuasPagerAdapter
import android.animation.Animator
import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.duas.ui.viewmodel.DuasViewModel
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.KeyboardUtils
import com.sylalor.android.R
import logging.CrashReporter
import app.databinding.DuasFragmentBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.Observable
import schedulers.WorkSchedulers
import com.jakewharton.rxbinding2.widget.RxTextView
import uischedulers.UiSchedulers

class DuasActivity : BaseAnalyticsActivity() {
  private lateinit var viewModel: DuasViewModel
  private lateinit var dataBinding: DuasFragmentBinding
  private val fragments = mutableListOf<Fragment>()
  private lateinit var pagerAdapter: FragmentStatePagerAdapter

  /**
   * Plays the first animation after 300 ms. When it ends, the second view loads "ai_stay.json" and
   * the first view is hidden.
   */
  private fun initAiAnimation() {
    aiAnimationView1?.addAnimatorListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {
      }

      override fun onAnimationEnd(animation: Animator) {
        aiAnimationView2?.setAnimation("ai_stay.json")
        aiAnimationView1!!.visibility = View.GONE
      }

      override fun onAnimationCancel(animation: Animator) {
      }

      override fun onAnimationRepeat(animation: Animator) {
      }
    })

    animationTimer1 = object : CountDownTimer(300, 300) {
      override fun onTick(millisUntilFinished: Long) {
      }

      override fun onFinish() {
        aiAnimationView1?.playAnimation()
        cancel()
      }
    }.start()

    // Restarts itself so the second animation repeats every five seconds
    animationTimer2 = object : CountDownTimer(5000, 5000) {
      override fun onTick(millisUntilFinished: Long) {
      }

      // Keeps rescheduling until onDestroy cancels animationTimer2.
      override fun onFinish() {
        aiAnimationView2?.playAnimation()
        start()
      }
    }.start()
  }

  /**
   * Returns View.NO_ID because DataBindingUtil has already set the content view here. Setting the
   * lifecycle owner lets bound observables in the layout update with this activity.
   */
  override fun layoutResourceID(savedInstanceState: Bundle?): Int {
    viewModel = vmProvider[DuasViewModel::class.java]
    dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_duas_home)
    dataBinding.lifecycleOwner = this
    dataBinding.viewModel = viewModel

    return View.NO_ID
  }

  override fun onResume() {
    super.onResume()
    // DEFAULT_TAG (-1) means no tab was requested. With TAB=1, every resume moves the pager to the
    // category page. Values other than 0 or 1 leave the pager where it is.
    if (viewModel.intentTag != DEFAULT_TAG) {
      when (viewModel.intentTag) {
        ALL -> {
          dataBinding.viewPager.setCurrentItem(0)
        }
        CATEGORY -> {
          dataBinding.viewPager.setCurrentItem(1)
        }
      }
    }
  }

  override fun initData(savedInstanceState: Bundle?) {
    viewModel.intentTag = intent.getIntExtra(TAB, DEFAULT_TAG)
    // Only indices 0 and 1 add a fragment and a tab, so fragments holds at most two. The
    // all-fragment is first whenever tabs is non-empty.
    viewModel.tabs.forEachIndexed { index, s ->
      when (index) {
        ALL -> {
          fragments.add(DuasAllFragment.newInstance())
          dataBinding.tabLayout.addTab(dataBinding.tabLayout.newTab())
        }

        CATEGORY -> {
          fragments.add(DuasCategoryFragment.newInstance())
          dataBinding.tabLayout.addTab(dataBinding.tabLayout.newTab())
        }

      }
    }
    pagerAdapter = DuasPagerAdapter(supportFragmentManager, fragments)
    dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
    dataBinding.viewPager.adapter = pagerAdapter
  }

  override fun initView(savedInstanceState: Bundle?) {
    dataBinding.ivPrevious.setOnClickListener {
      hideKeyboard()
      onBackPressed()
    }

    // Passing null removes the selected-tab indicator drawable.
    dataBinding.tabLayout.setSelectedTabIndicator(null)
    dataBinding.ivNext.setOnClickListener {
      hideKeyboard()
      // Favorites need a signed-in user; otherwise the login screen opens.
      if (viewModel.isLogin()) {
        ActivityNavigator.openFavoriteDuas(this)
      } else {
        ActivityNavigator.openLogin(this, false)
      }
    }

    // Search text is passed to the "all" tab after a short delay
    disposable.add(
        RxTextView.textChangeEvents(dataBinding.searchDuas)
            .filter { fragments.isNotEmpty() && fragments.first() is DuasAllFragment }
            .switchMap { Observable.just(dataBinding.searchDuas.text.toString()).delay(500, TimeUnit.MILLISECONDS, WorkSchedulers.background()) }
            .filter { dateTime -> dateTime.toString().isNotBlank() || dateTime.toString().isEmpty() }
            .observeOn(UiSchedulers.mainThread())
            .doOnNext {
              // switchMap drops a pending delay when newer text arrives, so only text that stays
              // unchanged for 500 ms reaches this point. A non-blank query jumps to page 0;
              // clearing the text keeps the current page.
              if (it.isNotBlank() && dataBinding.viewPager.currentItem != 0) {
                dataBinding.viewPager.setCurrentItem(0)
              }
              // The upstream filter already checked that first() is a DuasAllFragment. isAdded
              // skips the call until that fragment is attached.
              if ((fragments.first() as DuasAllFragment).isAdded) {
                (fragments.first() as DuasAllFragment).setSearchKeyword(it.toString())
              }
            }
            .doOnError { e ->
              crashlytics.logError(e)
            }
            .subscribe())
    // The Done action hides the keyboard and consumes the event. Other actions return false, so
    // default handling still runs.
    dataBinding.searchDuas.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        hideKeyboard()
        true
      }
      else false

    }
    // A missing config or URL counts as off. The character appears if at least one of the two URLs
    // is non-empty.
    val isOpenAIChat = mRemoteConfig.getAiConfig()?.liveStream?.isNotEmpty() == true
    val isOpenAiSearch = mRemoteConfig.getAiConfig()?.askQuranBase?.isNotEmpty() == true
    if (isOpenAIChat || isOpenAiSearch) {
      dataBinding.aiCharacterLayout.visibility = View.VISIBLE
      aiAnimationView1 = dataBinding.lottieAnimationStart
      aiAnimationView2 = dataBinding.lottieAnimationEnd
      initAiAnimation()
    }
    dataBinding.aiCharacterLayout.setOnClickListener {
      val isOpenAiSearch = mRemoteConfig.getAiConfig()?.askQuranBase?.isNotEmpty() == true
      val isOpenAIChat = mRemoteConfig.getAiConfig()?.liveStream?.isNotEmpty() == true
      // With only askQuranBase set, a tap opens it directly. With only liveStream set, a tap opens
      // the live stream. Otherwise the choice dialog is built.
      if (isOpenAiSearch && !isOpenAIChat) {
        openAskQuran()
        return@setOnClickListener
      } else if (isOpenAIChat && !isOpenAiSearch) {
        openAiLiveStream()
        return@setOnClickListener
      }

      val dialog = Dialog(this)
      dialog.setContentView(R.layout.dialog_ai_action_sheet)
      val wlp = dialog.window?.attributes
      // The dialog is anchored bottom-right. The x and y offsets of 30dp and 140dp are measured
      // from those edges, and the background is transparent with no dimming.
      dialog.window?.setGravity(Gravity.BOTTOM or Gravity.RIGHT)
      wlp?.x = resources.getDimensionPixelSize(R.dimen._30dp)
      wlp?.y = resources.getDimensionPixelSize(R.dimen._140dp)
      dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
      dialog.window?.setDimAmount(0f)
      // Dismiss when the tap lands outside the dialog content
      dialog.window?.decorView?.setOnTouchListener { _, event ->
        val rect = Rect()
        dialog.findViewById<View>(android.R.id.content).getGlobalVisibleRect(rect);
        val xVal = event.x.toInt()
        val yVal = event.y.toInt()
        if (event.action == MotionEvent.ACTION_UP && !rect.contains(xVal, yVal)) {
          dialog.dismiss();
        }
        // Returns true for every event, so the decor view consumes all touches it receives.
        true
      }
      val askQuranBtn = dialog.findViewById<LinearLayout>(R.id.tv_privateChat)
      val aiChatBtn = dialog.findViewById<LinearLayout>(R.id.tv_liveSteam)
      // isEmpty() == true is false when the config or URL is null, so only an empty string hides a
      // button.
      val isNotOpenAIChat = mRemoteConfig.getAiConfig()?.liveStream?.isEmpty() == true

      if (isNotOpenAIChat) {
        aiChatBtn.visibility = View.GONE
      } else {
        aiChatBtn.setOnClickListener {
          openAiLiveStream()
          dialog.dismiss()
        }
      }

      val isNotOpenAiSearch = mRemoteConfig.getAiConfig()?.askQuranBase?.isEmpty() == true

      if (isNotOpenAiSearch) {
        askQuranBtn.visibility = View.GONE
      } else {
        askQuranBtn.setOnClickListener {
          openAskQuran()
          dialog.dismiss()
        }
      }

      dialog.show()
    }
  }

  private var aiAnimationView1: LottieAnimationView? = null
  private var aiAnimationView2: LottieAnimationView? = null
  private var animationTimer1: CountDownTimer? = null
  private var animationTimer2: CountDownTimer? = null
  /**
   * Clearing focus after hiding the soft input also removes the cursor from the search field.
   */
  fun hideKeyboard() {
    KeyboardUtils.hideSoftInput(dataBinding.searchDuas)
    dataBinding.searchDuas.clearFocus()
  }

  /**
   * When the config requires login and no account is signed in, this opens login instead of the
   * page. The !! throws if the config or URL is null at this point.
   */
  private fun openAiLiveStream() {
    val loginRequire = mRemoteConfig.getAiConfig()?.liveStreamRequireLogin ?: false
    if (loginRequire && !accountRepo.hasSignAccount()) {
      ActivityNavigator.openLogin(this)
      return
    }
    ActivityNavigator.openWebview(
        this, "", mRemoteConfig.getAiConfig()?.liveStream!!, false
    )
  }

  /**
   * Follows the same login gate as openAiLiveStream, but uses askQuranRequireLogin and
   * askQuranBase.
   */
  private fun openAskQuran() {
    val loginRequire = mRemoteConfig.getAiConfig()?.askQuranRequireLogin ?: false
    if (loginRequire && !accountRepo.hasSignAccount()) {
      ActivityNavigator.openLogin(this)
      return
    }
    ActivityNavigator.openWebview(
        this, "", mRemoteConfig.getAiConfig()?.askQuranBase!!, false
    )
  }

  /**
   * Cancelling both timers stops the self-restarting one from playing animations after the
   * activity is destroyed.
   */
  override fun onDestroy() {
    animationTimer1?.cancel()
    animationTimer2?.cancel()
    super.onDestroy()
  }

  /**
   * Screen name reported through the analytics base class.
   */
  override fun getPath(): String = FA.SCREEN.DuasHome.value

  override fun onBackPressed() {
    super.onBackPressed()

  }

  /**
   * TAB is the intent extra key. ALL and CATEGORY serve both as indices into viewModel.tabs and as
   * pager positions.
   */
  companion object {
    const val DEFAULT_TAG = -1
    const val TAB = "TAB"
    const val ALL = 0
    const val CATEGORY = 1
  }

  /**
   * Injected fields used for search error logging, AI config lookups and login checks. They must
   * be set before initView runs.
   */
  @Inject lateinit var crashlytics: CrashReporter
  @Inject lateinit var mRemoteConfig: RemoteConfig
  @Inject lateinit var accountRepo: AccountManager

}

/*
 * Lets the user pick an adhan sound for each prayer time from a list, preview it, download it, and
 * unlock it through a rewarded ad or a subscription. ExPrayerSettingViewModel holds the selected
 * prayer type, the items and the adhan switch state. AdhanSettingBinder draws each row and calls
 * back into this activity for clicks, downloads and playback. A selection is written to the view
 * model, then the list is redrawn and both home screen widgets are refreshed. beforeInflate reads
 * the prayer type from the intent before initView binds the layout to the view model.
 */
package co.lanrozo.module.exprayer.ui

import app.prayer.analytics.PrayerAnalytics
import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.SimpleDividerItemDecoration
import co.rendavo.android.player.AdhanPlayer
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.ConfirmDialog
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.ad.ui.AdDownloadDialog
import co.lanrozo.module.ad.ui.RewardAdDialog
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel
import co.lanrozo.module.exprayer.data.entity.ExPrayerAdhanSettingEntity
import co.lanrozo.module.exprayer.itembinders.AdhanSettingBinder
import co.lanrozo.module.exprayer.ui.dialog.ExPrayerTypeSelectorPopup
import co.lanrozo.module.exprayer.viewmodel.ExPrayerSettingViewModel
import co.lanrozo.module.talnelix.PrayerSmallWidget
import co.lanrozo.module.talnelix.TalneLix
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.tradplus.ads.base.bean.TPAdInfo
import com.lanrozo.prayer.notification.data.PrayerSoundType
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import app.databinding.ExPrayerSettingBinding2
import app.extensions.dpToPx

class ExPrayerRingSettingActivity : BaseAnalyticsActivity(), AdDownloadDialog.DownloadListener {

  /**
   * Assigned in initView; the observers, row callbacks and download callbacks all redraw the list
   * through it.
   */
  private lateinit var binding: ExPrayerSettingBinding2

  /**
   * Lazy, so the view model is first created when it is used, which can already be in
   * beforeInflate.
   */
  private val settingViewModel: ExPrayerSettingViewModel by lazy {
    vmProvider.get(ExPrayerSettingViewModel::class.java)
  }

  private val subscriptionStatusViewModel: SubscriptionStatusViewModel by lazy {
    vmProvider.get(SubscriptionStatusViewModel::class.java)
  }

  /**
   * Kept so the subscription observer can change the row layout; it stays null until initView
   * creates it.
   */
  private var adhanAdapter: AdhanSettingBinder? = null

  override fun layoutResourceID(bundle: Bundle?): Int {
    return -1
  }

  @SuppressLint("NotifyDataSetChanged")
  override fun registerObserver() {
    // Turning the switch on only asks for confirmation; the setting is enabled by the dialog's
    // positive button. Turning it off disables it at once.
    settingViewModel.adhanSwitchLiveData.observe(this) {
      if (it) {
        showAdhanSwitchDialog()
      } else {
        settingViewModel.setAdhanSwitchEnable(false)
      }
    }
    subscriptionStatusViewModel.subscribedLiveData.observe(
        this
    ) {
      // Every row depends on the subscription state, so the whole list is redrawn.
      adhanAdapter?.setExpanded(it)
      binding.recyclerView.adapter?.notifyDataSetChanged()
    }
  }

  override fun getPath(): String {
    return FA.SCREEN.AdhanSetting.value
  }

  override fun initData(bundle: Bundle?) {
  }

  // Custom sounds that are neither pro nor covered by a subscription are unlocked with a rewarded ad.
  private fun isAdhanLocked(item: ExPrayerAdhanSettingEntity): Boolean {
    // SYSTEM, OFF and MUTE are never locked. A custom sound that is not pro is locked while the
    // subscription value is false or still null. Example: a custom non-pro sound with no
    // subscription data loaded returns true.
    return item.prayerSoundType != PrayerSoundType.SYSTEM && (item.prayerSoundType != PrayerSoundType.OFF && item.prayerSoundType != PrayerSoundType.MUTE) && subscriptionStatusViewModel.subscribedLiveData.value != true && !item.isPro
  }

  /**
   * Marks the item as chosen, stores its sound for its prayer type, redraws the list, refreshes
   * both widgets and logs the choice.
   */
  @SuppressLint("NotifyDataSetChanged")
  private fun selectAdhan(item: ExPrayerAdhanSettingEntity) {
    settingViewModel.setCurSelectedItem(item)
    settingViewModel.setSound(
        item.prayerType,
        item.prayerSoundType
    )
    binding.recyclerView.adapter?.notifyDataSetChanged()
    updateWidget(this)
    updateSmallWidget(this)

    PrayerAnalytics.trackRingSettingAzanClick(
       ring = item.soundName,
        timeCategory = item.prayerType.name
    )
    PrayerAnalytics.trackAzanSettingsResult(
        settingViewModel.userStatus,
        item.soundName,
        item.prayerType.name
    )
  }

  override fun beforeInflate(bundle: Bundle?): Boolean {
    // A missing extra, or one that is not a PrayerTimeType, leaves the view model's selected type
    // unchanged.
    super.beforeInflate(bundle)
    (intent.getSerializableExtra("key_prayer_type") as? PrayerTimeType)?.let {
      settingViewModel.setSelectedType(it)
    }
    return true
  }

  override fun initView(bundle: Bundle?) {
    binding = DataBindingUtil.setContentView(
        this,
        R.layout.activity_ex_prayer_ring_setting
    )
    // The view model and lifecycle owner let LiveData expressions in the layout update while the
    // activity is active.
    binding.viewModel = settingViewModel
    binding.lifecycleOwner = this
    binding.toolbar.setNavigationOnClickListener { view: View? ->
      PrayerAnalytics.trackRingSettingBackClick()
      PrayerAnalytics.trackPrayerSettingsBackResult(
          settingViewModel.userStatus
      )
      finish()
    }
    binding.titleText.setOnClickListener { view: View? ->
      ExPrayerTypeSelectorPopup(this) { type: PrayerTimeType ->
        AdhanPlayer.stop()
        settingViewModel.setSelectedType(type)
        PrayerAnalytics.trackRingDropdownClick(type.name)
        PrayerAnalytics.trackListDropdownResult(
            settingViewModel.userStatus,
            type.name
        )

      }.showAsDropDown(binding.titleText)
    }

    // The binder takes three callbacks, in order: row click, download request and play toggle.
    val adapter = AdhanSettingBinder(
        {
          // Checks run in order. A locked sound shows a rewarded ad and is selected only in
          // onReward. A pro sound without a subscription opens the paywall and selects nothing.
          // Anything else is selected at once. Example: a pro custom sound for a user without a
          // subscription is not locked, because it is pro, so it falls to the paywall branch.
          if (isAdhanLocked(it)) {
            RewardAdDialog.show(
                supportFragmentManager,
                object : RewardAdDialog.RewardListener {
                  override fun onReward(info: TPAdInfo?) {
                    selectAdhan(it)
                  }
                }
            )
          } else if (it.isPro && subscriptionStatusViewModel.subscribedLiveData.value != true) {
            ActivityNavigator.instance
                .openPaidSubscription(
                    this,
                    getPath()
                )
          } else {
            selectAdhan(it)
          }
        },
        {
          // This activity is passed as the listener, so onDownloadSuccess and onDownloadComplete
          // redraw the list when the download ends.
          AdDownloadDialog.showDownload(
              supportFragmentManager,
              2,
              "com.quran.labs.androidquran.download.ProgressUpdate",
              it.getDownloadUrl(),
              it.getFileSaveDir(),
              "Download ${it.soundName}",
              "AUDIO_DOWNLOAD_KEY",
              this,
              "7DB0EEB1ED4CE5021C2108205EEA05DA",
              it.getDownloadUrl()
          )
          PrayerAnalytics.trackDownloadAzanClick(
              it.soundName,
              it.prayerType.name
          )
          PrayerAnalytics.trackDownloadAzanResult(
              settingViewModel.userStatus,
              it.soundName,
              it.prayerType.name
          )
        },
        { item ->
          if (AdhanPlayer.isPlaying() && AdhanPlayer.getPlayingUri() == item.soundUri) {
            // Tapping the row whose sound is already playing stops it; any other tap plays that
            // row's sound.
            AdhanPlayer.stop()
          } else {
            AdhanPlayer.play(this, item.soundUri)
          }
        }
    )
    adhanAdapter = adapter
    // Rows are ExPrayerAdhanSettingEntity items drawn by the binder created above.
    val multiAdapter = MultiTypeAdapter()
    multiAdapter.register(
        ExPrayerAdhanSettingEntity::class.java,
        adapter
    )
    binding.recyclerView.adapter = multiAdapter
    val dividerItemDecoration = SimpleDividerItemDecoration(this)
    // Dividers are inset 16dp on both sides, and none is drawn after the last row.
    dividerItemDecoration.setDividerLeft(16.dpToPx())
    dividerItemDecoration.setRightMargin(16.dpToPx())
    dividerItemDecoration.setShowLastDivider(false)
    binding.recyclerView.addItemDecoration(dividerItemDecoration)

  }

  override fun onDestroy() {
    super.onDestroy()
    // Stops playback, then logs one result for each selected item along with the switch state; a
    // null switch value is logged as "0".
    AdhanPlayer.stop()
    val adhanSwitchValue = if (settingViewModel.adhanSwitchEnableLiveData.value == true) "1" else "0"

    settingViewModel.adhanItems.forEach {
      if (it.isSelected) {
        PrayerAnalytics.trackAdhanResult(
            getPath(),
            it.soundName,
            it.prayerType.name,
            adhanSwitchValue
        )
      }
    }
    PrayerAnalytics.trackDefaultAllResult(getPath(), adhanSwitchValue)
  }

  @SuppressLint("NotifyDataSetChanged")
  override fun onDownloadSuccess() {
    // Redraws the rows so they reflect the finished download.
    binding.recyclerView.adapter?.notifyDataSetChanged()

  }

  @SuppressLint("NotifyDataSetChanged")
  override fun onDownloadComplete() {
    // Tells the user the download did not succeed and redraws the rows so they leave their
    // in-progress state.
    Toast.makeText(
        this,
        "Download failed, Please try again",
        Toast.LENGTH_SHORT
    ).show()
    binding.recyclerView.adapter?.notifyDataSetChanged()
  }

  /**
   * The negative button and the dismiss listener both set the toolbar switch unchecked; only the
   * positive button enables the setting in the view model.
   */
  private fun showAdhanSwitchDialog() {

    val continueDialog = ConfirmDialog.createDialog(
        this,
        ConfirmDialog.Builder.newBuilder()
            .title(
                resources.getString(
                    R.string.prayer_adhan_switch_title
                )
            )
            .positiveText(ResourceUtils.getString(R.string.ok))
            .positiveListener { dialog: DialogInterface?, which: Int ->
              settingViewModel.setAdhanSwitchEnable(true)
            }
            .negativeListener { dialog: DialogInterface?, which: Int ->
              binding.includedToolbarBinding.adhanSwitch.isChecked = false
            }
            .onDismissListener { dialog: DialogInterface? ->
              binding.includedToolbarBinding.adhanSwitch.isChecked = false
            }
            .negativeText(
                ResourceUtils.getString(
                    R.string.cancel
                )
            )
            .build()
    )
    continueDialog.show()
  }

  /**
   * Collects the IDs of every placed PrayerSmallWidget. It marks their gv_prayer collection as
   * changed so its data is fetched again, then broadcasts ACTION_APPWIDGET_UPDATE with those IDs
   * so the provider redraws them.
   */
  private fun updateSmallWidget(context: Context) {
    val intent = Intent(
        context,
        PrayerSmallWidget::class.java
    )
    intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
    val appWidgetManager = AppWidgetManager.getInstance(context)
    val componentName = ComponentName(
        context.applicationContext,
        PrayerSmallWidget::class.java
    )
    // Holds one ID per instance the user has placed; with no widgets placed the array is empty.
    val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
    intent.putExtra(
        AppWidgetManager.EXTRA_APPWIDGET_IDS,
        appWidgetIds
    )
    appWidgetManager.notifyAppWidgetViewDataChanged(
        appWidgetIds,
        R.id.gv_prayer
    )
    context.sendBroadcast(intent)
  }

  /**
   * Same steps as updateSmallWidget, for TalneLix and its lv_prayer list.
   */
  private fun updateWidget(context: Context) {
    val intent = Intent(
        context,
        TalneLix::class.java
    )
    intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
    val appWidgetManager = AppWidgetManager.getInstance(context)
    val componentName = ComponentName(
        context.applicationContext,
        TalneLix::class.java
    )
    val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
    intent.putExtra(
        AppWidgetManager.EXTRA_APPWIDGET_IDS,
        appWidgetIds
    )
    appWidgetManager.notifyAppWidgetViewDataChanged(
        appWidgetIds,
        R.id.lv_prayer
    )
    context.sendBroadcast(intent)
  }

  companion object
}

/*
 * Shows the signed-in user's own profile as a dialog-based fragment: it binds header, tab menu and
 * share panel clicks to analytics events and navigation, hosts a tab pager, and handles avatar
 * changes and invite-link sharing. Three view models scoped to the host activity carry the shared
 * state: ProfileMainViewModel holds the user data and the invite link, EditProfileViewModel
 * uploads avatars and reports loading, and SubscriptionStatusViewModel toggles the VIP mark. The
 * binding exists only from onCreateView until onDestroyView, and every binding!! use depends on
 * being called inside that window. An avatar change runs from the picker dialog through a
 * permission request, the camera or media picker, and an optional crop, then reaches
 * onActivityResult, which calls uploadAvatar. Sharing first asks for the invite link when none is
 * cached, then resumes through the profileDynamicUrl observer.
 */
package co.lanrozo.module.profile.main.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.analytics4.ProfileAnalytics
import app.databinding.ProfileMainBinding
import app.extensions.reduceTouchSlop
import app.photo.ImageCaptureHelper
import co.rendavo.android.analytics.AppsFlyerEventHelper
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.notify.data.NotifyInfoEntity
import co.rendavo.android.module.setting.editProfile.EditProfileViewModel
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel
import co.lanrozo.module.profile.main.ReportAdActivity
import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel
import co.lanrozo.module.profile.main.viewmodel.UserStateChange
import com.afollestad.materialdialogs.MaterialDialog
import com.yalantis.ucrop.UCrop
import storage.AppSession
import layout.ProfileLayoutHelper
import profile.tabs.ProfilePagerAdapter as ProfileTabsAdapter
import com.sylalor.android.R
import com.zhihu.matisse.Matisse as MediaPicker
import co.rendavo.android.module.setting.editProfile.ChangeAvatarDialog as AvatarPickerDialog

class ProfileMainFragment : BaseAnalyticsDialog() {

  /**
   * Assigned in onCreateView and set back to null in onDestroyView.
   */
  private var binding: ProfileMainBinding? = null

  /**
   * Created on the first request to show it and reused after that, so repeated loading signals
   * show the same dialog instead of stacking new ones.
   */
  private var loadingDialog: MaterialDialog? = null

  private var pagerAdapter: ProfileTabsAdapter? = null

  /**
   * These three view models come from requireActivity(), so other fragments of the same activity
   * that use the same vmFactory share them. The first access must come after the fragment is
   * attached.
   */
  private val profileViewModel: ProfileMainViewModel by lazy {
    ViewModelProviders.of(requireActivity(), vmFactory).get(ProfileMainViewModel::class.java)
  }

  private val editProfileViewModel: EditProfileViewModel by lazy {
    ViewModelProviders.of(requireActivity(), vmFactory).get(EditProfileViewModel::class.java)
  }

  private val subscriptionStatusViewModel: SubscriptionStatusViewModel by lazy {
    ViewModelProviders.of(requireActivity(), vmFactory)
        .get(SubscriptionStatusViewModel::class.java)
  }

  /**
   * Decides what onShareClick does once the invite link exists: true opens the QR code page, false
   * sends the link as plain text.
   */
  private var useQrShare = false

  /**
   * Read again from the app preferences every time the screen is shown.
   */
  private var notifyInfo: NotifyInfoEntity? = null

  companion object {

    fun newInstance() = ProfileMainFragment()

    val badgeUrl = "https://events.sample.example/hybrid/badge/?ummaucon=1"
    val certifyUrl = "https://events.sample.example/hybrid/proflie-certify/?ummaucon=1"
    private val walletUrl = "https://events.sample.example/hybrid/wallet/?ummaucon=1&open_from=profile"

  }

  @SuppressLint("CheckResult")
  override fun initView(view: View, savedInstanceState: Bundle?) {
    ProfileLayoutHelper.bindAppBar(binding!!.appBar, binding!!.pageContent.userNameText)

    binding!!.pageContent.ivBack.setOnClickListener { onBackClick(it) }
    binding!!.tabMenu.llAccount.setOnClickListener { onNotificationClick(it) }
    binding!!.pageContent.ivCamera.setOnClickListener { onCameraClick(it) }
    binding!!.pageContent.toggleBtnOn.setOnClickListener { onQrModeOn(it) }
    binding!!.pageContent.toggleBtnOff.setOnClickListener { onQrModeOff(it) }
    binding!!.tabMenu.avatarView.setOnClickListener { onAvatarChangeClick(it) }
    binding!!.tabMenu.tvUserName.setOnClickListener { onMyProfileClick(it) }
    // The followers, following, likes and favorite handlers also receive the fragment's root view,
    // because they use its context to open the list screen.
    binding!!.headerView.llFollowers.setOnClickListener { onFollowersClick(view, it) }
    binding!!.headerView.llFollowing.setOnClickListener { onFollowingClick(view, it) }
    binding!!.headerView.llLikes.setOnClickListener { onLikesClick(view, it) }
    binding!!.tabMenu.llHeaderBadges.setOnClickListener { onBadgeClick(it) }
    binding!!.sharePanel.fourthItem.setOnClickListener { onCertifyClick(it) }
    binding!!.sharePanel.secondItem.setOnClickListener { onFavoriteClick(view, it) }
    binding!!.sharePanel.thirdItem.setOnClickListener { onWalletClick(it) }
    binding!!.sharePanel.firstItem.setOnClickListener { onSettingsClick(it) }

    binding!!.container.setOnClickListener { onReportAdClick(it) }
  }

  /**
   * setupViewPager builds the adapter from profileViewModel.userId, so initMineUserId is called
   * before it.
   */
  override fun initData(savedInstanceState: Bundle?) {
    profileViewModel.initMineUserId()
    profileViewModel.fetchUserInfo(true)
    profileViewModel.fetchBadgeInfo()
    profileViewModel.fetchUserLiveStatus()
    setupViewPager()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_main, container, false)
    // Setting viewLifecycleOwner lets LiveData bound in the layout through viewModel update the
    // views only while this view exists.
    binding?.lifecycleOwner = viewLifecycleOwner
    binding?.viewModel = profileViewModel
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onShow() {
    super.onShow()
    profileViewModel.fetchBadgeInfo()

    // When nothing is stored, a default NotifyInfoEntity is posted in its place, so observers of
    // notificationLiveData always receive a non-null value after onShow.
    notifyInfo =
      AppSession.prefs(requireContext()).get("sp_key_new_notification_entity", NotifyInfoEntity::class.java)
    if (null == notifyInfo)
      notifyInfo = NotifyInfoEntity()
    profileViewModel.notificationLiveData.postValue(notifyInfo)

    AppsFlyerEventHelper.logProfilePageShow()
  }

  override fun registerObserver() {
    // These observers are registered with the fragment itself as lifecycle owner, not with
    // viewLifecycleOwner. The callbacks that use binding!! depend on the view existing when they
    // fire.
    profileViewModel.userStateChangeLiveData.observe(this, Observer { onUserStateChanged(it) })
    profileViewModel.autoRefreshLiveData.observe(this, Observer { binding!!.refreshLayout.autoRefresh() })

    editProfileViewModel.loadingLiveData.observe(this, Observer { setLoadingVisible(it) })
    // A new dynamic URL calls onShareClick again, which checks profileInviteLink once more. If the
    // link is now set, the loading dialog is hidden and the mode held in useQrShare runs. If it is
    // still null, another request starts. An error only hides the loading dialog.
    profileViewModel.profileDynamicUrl.observe(this, Observer { onShareClick() })
    profileViewModel.profileDynamicUrlError.observe(this, Observer { setLoadingVisible(false) })

    subscriptionStatusViewModel.subscribedLiveData.observe(this, Observer { binding!!.tabMenu.avatarView.setVipVisible(it) })
  }

  override fun getPath(): String {
    return FA.SCREEN.TabProfile.value
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      // image picked for the avatar
      1000 -> {
        if (resultCode == Activity.RESULT_OK) {
          // Only the first picked item is uploaded; it goes straight to upload without a crop
          // step.
          val uris = MediaPicker.obtainResult(data)
          val uri = uris.first()
          editProfileViewModel.uploadAvatar(uri)
        } else if (resultCode == UCrop.RESULT_ERROR) {
          val cropError = UCrop.getError(data!!)
          cropError?.printStackTrace()
        }
      }
      // photo taken with the camera, crop it next
      1001 -> {
        if (resultCode == Activity.RESULT_OK) {
          // The camera result is not uploaded here; cropFromFragment starts the crop, and the
          // cropped-image branch below uploads its output.
          ImageCaptureHelper.cropFromFragment(this)
        }
      }
      // cropped image
      1002 -> {
        if (resultCode == Activity.RESULT_OK) {
          // UCrop.getOutput reads the cropped file's uri from the result intent.
          val resultUri = UCrop.getOutput(data!!)
          editProfileViewModel.uploadAvatar(resultUri)
        } else if (resultCode == UCrop.RESULT_ERROR) {
          val cropError = UCrop.getError(data!!)!!
          cropError.printStackTrace()
        }
      }
    }
  }

  override fun layoutResourceID(savedInstanceState: Bundle?) = -1

  private fun onBackClick(v: View) {
    activity?.onBackPressed()
  }

  private fun onReportAdClick(v: View) {
    val intent = Intent(context, ReportAdActivity::class.java)
    startActivity(intent)
  }

  private fun onNotificationClick(v: View) {
    ActivityNavigator.instance.openSettings(requireContext())
  }

  private fun onCameraClick(v: View) {
    // cameraPermissionGranted runs for every value the permission stream emits.
    ProfileAnalytics.trackScanJump(getPath())
    PermissionHelper.requestCameraPermission(requireActivity(), true)
      .subscribe { cameraPermissionGranted(this) }
  }

  /**
   * Both toggles set the share mode and then share right away, so one tap either shares or starts
   * fetching the link.
   */
  private fun onQrModeOn(v: View) {
    useQrShare = true
    onShareClick()
  }

  private fun onQrModeOff(v: View) {
    useQrShare = false
    onShareClick()
  }

  private fun onAvatarChangeClick(v: View) {
    showAvatarPicker()
  }

  private fun onMyProfileClick(v: View) {
    ProfileAnalytics.trackProfileDetailJump(getPath())
    ActivityNavigator.openUserProfile(requireContext(), profileViewModel.userId)
  }

  private fun onBadgeClick(v: View) {
    ProfileAnalytics.trackHeaderBadgesJump(getPath())
    // Opens the badge web page in a webview fragment with request code 2121.
    ActivityNavigator.instance.openWebviewFragment(this, null, badgeUrl, false, requestCode = 2121)
  }

  private fun onCertifyClick(v: View) {
    ProfileAnalytics.trackBadgesJump(getPath())
    ActivityNavigator.instance.openWebviewFragment(this, null, badgeUrl, false, requestCode = 2121)
  }

  private fun onSettingsClick(v: View) {
    ProfileAnalytics.trackCardsJump(getPath())
    ActivityNavigator.instance.openBlessingCards(requireContext())
  }

  private fun onWalletClick(v: View) {
    ProfileAnalytics.trackWalletClick(getPath())
    ActivityNavigator.instance.openWebview(requireContext(), null, walletUrl, false)
  }

  private fun onFollowingClick(rootView: View, v: View) {
    ProfileAnalytics.trackFollowingClick(getPath())
    // Following and followers both pass list type 1 and differ only in their title string. Likes
    // pass 3 and favorite passes 5, and each uses the profile owner's userId.
    ActivityNavigator.instance.openListContainer(
      profileViewModel.userId, "${getString(R.string.following)}", 1, rootView.context, 0
    )
  }

  private fun onFollowersClick(rootView: View, v: View) {
    ProfileAnalytics.trackFollowerClick(getPath())
    ActivityNavigator.instance.openListContainer(
      profileViewModel.userId, "${getString(R.string.followers)}", 1, rootView.context, 0
    )
  }

  private fun onLikesClick(rootView: View, v: View) {
    ProfileAnalytics.trackLikeClick(getPath())
    ActivityNavigator.instance.openListContainer(
      profileViewModel.userId, "${getString(R.string.likes)}", 3, rootView.context, 0
    )
  }

  private fun onFavoriteClick(rootView: View, v: View) {
    ProfileAnalytics.trackFavoriteClick(getPath())
    ActivityNavigator.instance.openListContainer(
      profileViewModel.userId, "${getString(R.string.favorite)}", 5, rootView.context, 0
    )
  }

  private fun setupViewPager() {
    // The adapter is built with the userId current at setup. A later login updates the view
    // model's id, but this adapter keeps the id it was built with.
    pagerAdapter = ProfileTabsAdapter(profileViewModel.userId, this)
    binding!!.viewPager.adapter = pagerAdapter
    binding!!.viewPager.reduceTouchSlop()
    // Links the pager with the refresh layout and the tab indicator so they work as one unit.
    ProfileLayoutHelper.bindPager(
      binding!!.viewPager, binding!!.refreshLayout, pagerAdapter, binding!!.tabIndicator, requireContext()
    )
  }

  private fun showQrPage() {
    ProfileAnalytics.trackQRCodeJump(getPath())
    val user = profileViewModel.profileLiveData.value
    // Copies the invite link into the current profile's share_url before the QR page opens. If the
    // profile has not loaded yet, user is null and null is passed to openQrCodeDetail.
    user?.share_url = profileViewModel.profileInviteLink
    PermissionHelper.requestStorage(requireActivity(), true)
      .subscribe { ActivityNavigator.instance.openQrCodeDetail(requireContext(), user) }
  }

  private fun shareInviteLink() {
    ProfileAnalytics.trackShareClick(getPath())
    ShareUtils.shareText(requireContext(), getString(R.string.profile_share_text) + profileViewModel.profileInviteLink)
  }

  private fun showAvatarPicker() {
    // The first callback is the camera option: it logs Camera and calls captureFromFragment after
    // the camera permission. The second logs Gallery and calls requestCameraForFragment after the
    // storage permission. Each callback dismisses the dialog before the permission result arrives.
    AvatarPickerDialog(requireContext(),
      resources.getString(R.string.album),
      {
        ThirdPartyAnalytics.logEvent(GA.Category.Profile, GA.Action.Avatar, GA.Label.Camera)
        it.dismiss()
        PermissionHelper.requestCameraPermission(requireActivity(), false)
          .subscribe {
            ImageCaptureHelper.captureFromFragment(this)
          }
      },
      {
        it.dismiss()
        ThirdPartyAnalytics.logEvent(GA.Category.Profile, GA.Action.Avatar, GA.Label.Gallery)
        PermissionHelper.requestStorage(requireActivity(), false)
          .subscribe {
            ImageCaptureHelper.requestCameraForFragment(this)
          }
      }).show()
  }

  /**
   * Hiding is safe to repeat, and it does nothing if the dialog was never created.
   */
  private fun setLoadingVisible(visible: Boolean) {
    if (visible) {
      if (loadingDialog == null) {
        loadingDialog = DialogUtil.createLoadingDialog(context)
      }
      loadingDialog?.show()
    } else {
      loadingDialog?.dismiss()
    }
  }

  private fun onUserStateChanged(state: UserStateChange?) {
    // Any state other than LoggedIn is ignored. On login, the user id is resolved again and the
    // cached profile is cleared to null, so observers drop the previous user's data before the
    // three fetches repeat the work done in initData.
    if (state == UserStateChange.LoggedIn) {
      profileViewModel.initMineUserId()
      profileViewModel.profileLiveData.postValue(null)

      profileViewModel.fetchUserInfo(true)
      profileViewModel.fetchBadgeInfo()
      profileViewModel.fetchUserLiveStatus()
    }
  }

  /**
   * Example: on the first tap the link is null, so loading is shown and initProfileInviteLink
   * runs. When profileDynamicUrl emits, this method runs again, finds the link set, hides loading,
   * and shows the QR page or shares the text according to useQrShare.
   */
  private fun onShareClick() {
    if (profileViewModel.profileInviteLink == null) {
      setLoadingVisible(true)
      profileViewModel.initProfileInviteLink()
    } else {
      setLoadingVisible(false)
      if (useQrShare) {
        showQrPage()
      } else {
        shareInviteLink()
      }
    }
  }
}

/*
 * Shows a user's profile: a header with name, ID, bio, counts, badge icons and a live-state ring
 * around the avatar, plus a follow button and a tabbed pager. initView reads the USER_ID and
 * UNIQUE_ID arguments. When a unique ID is present, the user ID is first resolved through
 * ProfileMainViewModel, and the userIdLiveData observer then runs setupListeners and loadUserData;
 * otherwise both run at once. The view models are scoped to the host activity and push profile,
 * badge, live-status, report, loading and subscription state back through the observers in
 * registerObserver, which write it into the views. Avatar changes go through a permission request,
 * an external picker or capture, cropping and onActivityResult, which hands the image URI to
 * EditProfileViewModel for upload.
 */
package co.lanrozo.module.profile.main.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders

import app.account.AccountManager
import app.analytics4.ProfileAnalytics
import app.databinding.FragmentProfileDetailBinding
import app.extensions.getColorCompat
import app.extensions.reduceTouchSlop
import layout.ProfileLayoutHelper
import app.menu.DetailAction
import app.menu.ReportAction
import app.menu.SecondaryActionListener
import app.menu.ShareAction
import profile.tabs.ProfilePagerAdapter
import app.photo.ImageCaptureHelper
import com.zhihu.matisse.Matisse as ImagePicker
import forum.report.ForumReportDialog as ReportReasonDialog

import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.forum.ui.details.OperateUserDialog
import co.rendavo.android.module.setting.editProfile.ChangeAvatarDialog
import co.rendavo.android.module.setting.editProfile.EditProfileViewModel
import co.rendavo.android.network.model.body.FollowParams
import co.rendavo.android.network.model.response.ProfileUserLiveStatus
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.ConfirmDialog
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.db.entity.UserEntity
import co.lanrozo.module.bill.ui.viewmodel.SubscriptionStatusViewModel
import co.lanrozo.module.homepage.viewmodel.FollowActionViewModel
import co.lanrozo.module.homepage.viewmodel.ForYouViewModel
import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel
import co.lanrozo.module.profile.repo.UserRepo

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import com.yalantis.ucrop.UCrop

import javax.inject.Inject

import org.jetbrains.anko.attempt

/**
 * The fragment is passed as the listener to OperateUserDialog and as the owner to
 * ProfilePagerAdapter; actions from SecondaryActionListener arrive in onLinkClick.
 */
class ProfileDetailFragment : BaseAnalyticsDialog(), SecondaryActionListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so getBinding throws a
     * NullPointerException if it is called outside that window.
     */
    private var binding: FragmentProfileDetailBinding? = null
    private fun getBinding() = binding!!

    /**
     * Created only in setupViewPager, which means only after the user ID is known.
     */
    private var pagerAdapter: ProfilePagerAdapter? = null

    /**
     * Each view model is taken from the host activity's store, so other fragments of the same
     * activity share it; first access needs the fragment attached, because requireActivity throws
     * otherwise.
     */
    private val profileMainViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory)
            .get(ProfileMainViewModel::class.java)
    }
    private val followActionViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory)
            .get(FollowActionViewModel::class.java)
    }
    private val editProfileViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory)
            .get(EditProfileViewModel::class.java)
    }
    private val subscriptionStatusViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory)
            .get(SubscriptionStatusViewModel::class.java)
    }

    /**
     * Used for the sign-in check in onLinkClick and handed to the report dialog.
     */
    @Inject
    lateinit var accountRepo: AccountManager

    /**
     * Supplies the signed-in user's ID, which updateActionsVisibility compares with userId to pick
     * own-profile or other-profile controls.
     */
    @Inject
    lateinit var userRepo: UserRepo

    /**
     * Empty until it is read from the arguments or resolved from uniqueId; while empty,
     * updateActionsVisibility falls through to resetHeader.
     */
    private var userId: String = ""
    /**
     * Non-blank means the user ID must be looked up before anything loads.
     */
    private var uniqueId: String = ""
    /**
     * Cached from the latest live-status emission; bindUserInfo reads it to decide whether to
     * install the avatar-picker click handler.
     */
    private var liveUrl: String? = null
    /**
     * Created on first use by showLoading and reused for every later show and dismiss.
     */
    private var loadingDialog: MaterialDialog? = null

    companion object {
        /**
         * Null IDs are stored as null in the bundle; initView's getString default turns them into
         * empty strings.
         */
        fun newInstance(userId: String?, uniqueId: String?): ProfileDetailFragment {
            val fragment = ProfileDetailFragment()
            fragment.arguments = bundleOf("USER_ID" to userId, "UNIQUE_ID" to uniqueId)
            return fragment
        }
    }

    /**
     * Returns -1 because the view is built by onCreateView from FragmentProfileDetailBinding.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?) = -1

    /**
     * Runs after onCreateView, so the binding is available here.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        userId = arguments?.getString("USER_ID", "") ?: ""
        uniqueId = arguments?.getString("UNIQUE_ID", "") ?: ""

        // With a unique ID, listeners and loading are deferred until the userIdLiveData observer
        // supplies the real ID. The back button and padding below are set in both cases.
        if(!uniqueId.isNullOrBlank()) {
            profileMainViewModel.fetchUserIdByUniqueId(uniqueId)
        } else {
            setupListeners()
            loadUserData()
        }

        // Finishes the whole host activity rather than popping a back-stack entry.
        getBinding().ivBack.setOnClickListener { activity?.finish() }

        // Converts 20 dp to pixels and applies it as top and bottom padding only.
        val verticalPadding = ResourceUtils.dp(20f)
        getBinding().avatarView.setPadding(0, verticalPadding, 0, verticalPadding)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // do nothing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false so that the fragment manager inserts the root view itself.
        binding = FragmentProfileDetailBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Crop result: on success the cropped URI goes to uploadAvatar. data!! throws if the
            // result intent is null. An error is only printed, and the user sees no message.
            1002 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val resultUri = UCrop.getOutput(data!!)
                        editProfileViewModel.uploadAvatar(resultUri)
                    }

                    UCrop.RESULT_ERROR -> {
                        val cropError = UCrop.getError(data!!)
                        cropError!!.printStackTrace()
                    }
                }
            }

            // Picker result: only the first selected URI is uploaded, or null when the list is
            // empty.
            1000 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val resultUris = ImagePicker.obtainResult(data)
                        val resultUri = resultUris.firstOrNull()
                        editProfileViewModel.uploadAvatar(resultUri)
                    }

                    UCrop.RESULT_ERROR -> {
                        val cropError = UCrop.getError(data!!)
                        cropError?.printStackTrace()
                    }
                }
            }

            // Capture result: on success the captured image is handed to ImageCaptureHelper for
            // cropping. Other result codes are ignored.
            1001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    ImageCaptureHelper.cropFromFragment(this@ProfileDetailFragment)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy. Any getBinding call after this throws
        // until onCreateView runs again.
        binding = null
    }

    /**
     * Analytics screen name, chosen by isGuest for the current userId. Every click-tracking call
     * in setupListeners passes it along.
     */
    override fun getPath() = if (profileMainViewModel.isGuest(userId))
        FA.SCREEN.GuestProfile.value
    else
        FA.SCREEN.OwnerProfile.value

    override fun registerObserver() {
        // Observers are tied to the fragment's lifecycle. Each profile emission stops the
        // pull-to-refresh spinner before binding.
        profileMainViewModel.profileLiveData.observe(this) { profileData ->
            getBinding().refreshLayout.finishRefresh()
            bindUserInfo(profileData)
        }

        // On error only the spinner stops, and any previously bound content stays on screen.
        profileMainViewModel.loadErrorLiveData.observe(this) {
            getBinding().refreshLayout.finishRefresh()
        }

        editProfileViewModel.loadingLiveData.observe(this) {
            showLoading(it)
        }

        // autoRefresh fires the refresh listener set in setupListeners, which calls loadUserData.
        // Before setupListeners has run, no reload follows.
        profileMainViewModel.autoRefreshLiveData.observe(this) {
            getBinding().refreshLayout.autoRefresh()
        }

        // A blank ID on success and a "NOT_FOUND" message on failure both show the not-found
        // dialog. Other failures show a generic toast, and any other status does nothing.
        profileMainViewModel.userIdLiveData.observe(this, { result ->
            if (result.status == Status.SUCCESS) {
                if(result.data?.userId.isNullOrBlank()) {
                    showUserNotFoundDialog()
                } else {
                    // The !! holds because the blank check above ruled out a null ID.
                    userId = result.data!!.userId
                    // setupListeners calls initUserId again with the same value, so both calls
                    // receive this resolved ID.
                    profileMainViewModel.initUserId(userId)
                    setupListeners()
                    loadUserData()
                }
            } else if (result.status == Status.FAILED) {
                if (result.message == "NOT_FOUND") {
                    showUserNotFoundDialog()
                } else {
                    ToastUtils2.showDefaultError()
                }
            }
        })

        // Always fills three medal slots. Slot i gets badge[i]'s icon, or null when the list is
        // shorter. For example, with two badges ivMedal3 loads null and is left with the default
        // badge image.
        profileMainViewModel.badgesInfoLiveData.observe(this) {
            val badge = it?.slotList

            for (i in 0 until 3) {
                val iconUrl: String? = if (badge.isNullOrEmpty() || i >= badge.size) {
                    null
                } else {
                    badge[i].iconUrl
                }
                when (i) {
                    0 -> {
                        // attempt catches any exception thrown by the Glide call, and inside it
                        // this is the ImageView itself.
                        getBinding().ivMedal1.attempt {
                            Glide.with(this)
                                .asBitmap()
                                .load(iconUrl)
                                .thumbnail(Glide.with(this).asBitmap().load(R.mipmap.ic_default_badge))
                                .error(Glide.with(this).asBitmap().load(R.mipmap.ic_default_badge))
                                .into(this)
                        }
                    }
                    1 -> {
                        getBinding().ivMedal2.attempt {
                            Glide.with(this)
                                .asBitmap()
                                .load(iconUrl)
                                .thumbnail(Glide.with(this).asBitmap().load(R.mipmap.ic_default_badge))
                                .error(Glide.with(this).asBitmap().load(R.mipmap.ic_default_badge))
                                .into(this)
                        }
                    }
                    2 -> {
                        getBinding().ivMedal3.attempt {
                            Glide.with(this)
                                .asBitmap()
                                .load(iconUrl)
                                .thumbnail(Glide.with(this).asBitmap().load(R.mipmap.ic_default_badge))
                                .error(Glide.with(this).asBitmap().load(R.mipmap.ic_default_badge))
                                .into(this)
                        }
                    }
                }
            }
        }

        // liveUrl is cached before updateLiveState so that a later bindUserInfo sees the current
        // value.
        profileMainViewModel.profileUserLiveStatusData.observe(this) { profileUserLiveStatus: ProfileUserLiveStatus? ->
            liveUrl = profileUserLiveStatus?.url
            updateLiveState(profileUserLiveStatus?.liveType, profileUserLiveStatus?.url)
        }

        // The pair's second element supplies the reasons. Its first element goes back to
        // submitReport together with the index the user picked.
        profileMainViewModel.showReportDialogLiveData.observe(this) {
            val reportReasonDialog = ReportReasonDialog()
            reportReasonDialog.setReasons(it.second)
            reportReasonDialog.setAccountManager(accountRepo)
            reportReasonDialog.setListener { dialog, which ->
                profileMainViewModel.submitReport(it.first, which)
            }
            // Despite its name, this value is the activity, which is what show receives.
            val fragmentManager = requireActivity()
            reportReasonDialog.show(fragmentManager)
        }

        // Shows or hides the VIP mark on the avatar according to the subscription state.
        subscriptionStatusViewModel.subscribedLiveData.observe(this) { subscribing ->
            getBinding().avatarView.setVipVisible(subscribing)
        }
    }

    /**
     * Needs a final userId, so it runs from initView or from the userIdLiveData observer.
     * updateActionsVisibility runs first and decides which controls are visible.
     */
    private fun setupListeners() {
        updateActionsVisibility()
        profileMainViewModel.initUserId(userId)
        ProfileLayoutHelper.bindTitle(getBinding().appBar, getBinding().tvTopTitle)

        // Pull-to-refresh re-runs all three fetches in loadUserData.
        getBinding().refreshLayout.setOnRefreshListener { loadUserData() }

        // Builds the share text by appending the loaded profile's share_url to a localized prefix.
        getBinding().ivShare.setOnClickListener {
            ShareUtils.shareText(
                requireContext(),
                "${getString(R.string.profile_share_text)}${profileMainViewModel.profileLiveData.value?.share_url}"
            )
            ProfileAnalytics.trackShareClick(getPath())
        }

        getBinding().llInfoBar.llFollowers.setOnClickListener {
            ProfileAnalytics.trackFollowerClick(getPath())
            ActivityNavigator.openListContainer(
                userId,
                getString(R.string.followers),
                1,
                requireContext(),
                0
            )
        }
        getBinding().llInfoBar.llFollowing.setOnClickListener {
            ProfileAnalytics.trackFollowingClick(getPath())
            ActivityNavigator.openListContainer(
                userId,
                getString(R.string.following),
                1,
                requireContext(),
                0
            )
        }
        getBinding().llInfoBar.llLikes.setOnClickListener {
            ProfileAnalytics.trackLikeClick(getPath())
            ActivityNavigator.openListContainer(
                userId,
                getString(R.string.likes),
                3,
                requireContext(),
                0
            )
        }
        getBinding().llInfoBar.llFavorite.setOnClickListener {
            ProfileAnalytics.trackFavoriteClick(getPath())
            ActivityNavigator.openListContainer(
                userId,
                getString(R.string.favorite),
                5,
                requireContext(),
                0
            )
        }
        // Only records analytics; tapping the badges opens no screen.
        getBinding().llHeaderBadges.setOnClickListener {
            ProfileAnalytics.trackHeaderBadgesJump(getPath())
        }

        // Acts only when isGuest is true. The requested status flips the current one: for example,
        // followStatus 1 sends 0 to toggleFollow, which asks for confirmation. Any value other
        // than 0, including a null profile, also sends 0.
        getBinding().followButton.setOnClickListener {
            if (profileMainViewModel.isGuest(userId)) {
                ProfileAnalytics.trackGuestFollowClick()
                toggleFollow(FollowParams(userId, if (profileMainViewModel.profileLiveData.value?.followStatus == 0) 1 else 0))
            }
        }

        // Opens the more-actions dialog with this fragment as its listener; any action chosen in
        // it comes back through onLinkClick.
        getBinding().ivMore.setOnClickListener {
            OperateUserDialog(userId, this)
                .show(requireActivity().supportFragmentManager, "more")
        }

        setupViewPager()
    }

    /**
     * The adapter is keyed to userId, so this must run after the ID is final. bindViewPager then
     * wires the pager to the refresh layout and the tab indicator.
     */
    private fun setupViewPager() {
        pagerAdapter = ProfilePagerAdapter(userId, this)
        getBinding().viewPager.adapter = pagerAdapter
        getBinding().viewPager.reduceTouchSlop()

        ProfileLayoutHelper.bindViewPager(
            binding?.viewPager!!,
            binding?.refreshLayout!!,
            pagerAdapter,
            getBinding().magicIndicator,
            requireContext()
        )
    }

    /**
     * Only one dialog instance exists; hiding before it has ever been shown is a no-op.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = DialogUtil.createLoadingDialog(requireContext())
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Starts the profile, badge and live-status fetches. Their results arrive through the
     * observers in registerObserver, in whatever order they complete.
     */
    private fun loadUserData() {
        profileMainViewModel.fetchUserInfo(true)
        profileMainViewModel.fetchBadgeInfo()
        profileMainViewModel.fetchUserLiveStatus()
    }

    @SuppressLint("SetTextI18n")
    private fun bindUserInfo(user: UserEntity?) {
        user?.let {
            val userName = user.user_name
            val sign = user.sign ?: ""
            val avatar = user.avatar ?: ""
            val following = user.following_count
            val follower = user.follower_count
            val lives = user.likes_count
            val fav = user.favourite_count
            val displayUniqueId = user.unique_id ?: ""
            if (user.user_identity == 0) {
                // 普通用户（未认证）
                getBinding().ivAccount.visibility = GONE
                // Identity 0 turns the label into a link that opens the certification page in a
                // web view.
                getBinding().tvAccount.setTextColor(getColorCompat(R.color.green_light))
                getBinding().tvAccount.text = ResourceUtils.getString(R.string.profile_certification)
                getBinding().tvAccount.setOnClickListener {
                    ActivityNavigator.openWebview(requireContext(), null, ProfileMainFragment.certifyUrl, false)
                }
            } else if (user.user_identity == 1) {
                // 乌斯塔
                getBinding().ivAccount.visibility = View.VISIBLE
                getBinding().tvAccount.setTextColor(getColorCompat(R.color.grey_light_text_primary_color))
                getBinding().tvAccount.text = ResourceUtils.getString(R.string.profile_certification_ustaz)
                getBinding().tvAccount.setOnClickListener(null)
            } else if (user.user_identity == 2) {
                // KOL
                getBinding().ivAccount.visibility = View.VISIBLE
                getBinding().tvAccount.setTextColor(getColorCompat(R.color.grey_light_text_primary_color))
                getBinding().tvAccount.text = ResourceUtils.getString(R.string.profile_certification_kol)
                getBinding().tvAccount.setOnClickListener(null)
            } else if (user.user_identity == 3) {
                getBinding().ivAccount.visibility = View.VISIBLE
                getBinding().tvAccount.setTextColor(getColorCompat(R.color.grey_light_text_primary_color))
                getBinding().tvAccount.text =
                    ResourceUtils.getString(R.string.profile_certification_enterprise)
                getBinding().tvAccount.setOnClickListener(null)
            } else if (user.user_identity == 4) {
                getBinding().ivAccount.visibility = View.VISIBLE
                getBinding().tvAccount.setTextColor(getColorCompat(R.color.grey_light_text_primary_color))
                getBinding().tvAccount.text =
                    ResourceUtils.getString(R.string.profile_certification_community)
                getBinding().tvAccount.setOnClickListener(null)
            }

            // An empty name keeps the previous titles rather than blanking them.
            if (userName.isNotEmpty()) {
                getBinding().tvBigTitle.text = userName
                getBinding().tvTopTitle.text = userName
            }
            // When unique_id is null, the label reads just "ID: ".
            getBinding().tvId.text = "ID: $displayUniqueId"
            if (sign.isNotEmpty()) {
                getBinding().tvContent.visibility = VISIBLE
                getBinding().tvContent.text = sign
            } else {
                getBinding().tvContent.visibility = GONE
            }

            // Has no effect unless the profile belongs to another user, per isGuest.
            updateFollowButton(user.followStatus, user.followMeStatus)
            getBinding().avatarView.setBadgeType(user.user_identity)

            // formatCount produces the display text; the %s format only passes it through.
            getBinding().llInfoBar.tvFollowingCount.text = String.format("%s", StringUtils.formatCount(following))
            getBinding().llInfoBar.tvFollowersCount.text = String.format("%s", StringUtils.formatCount(follower))
            getBinding().llInfoBar.tvLikesCount.text = String.format("%s", StringUtils.formatCount(lives))
            getBinding().llInfoBar.tvFavoriteCount.text = String.format("%s", StringUtils.formatCount(fav))

            // An empty avatar URL keeps the image that is already shown.
            if (avatar.isNotEmpty()) {
                getBinding().avatarView.loadImage(avatar)
            }

            // Without a live URL, tapping the avatar opens the picker for one's own profile. With
            // a live URL, the label is hidden and the click handler set by setAvatarClickListener
            // stays in place.
            if (liveUrl.isNullOrEmpty()) {
                getBinding().avatarView.setOnClickListener {
                    if (!profileMainViewModel.isGuest(userId)) {
                        showAvatarPicker()
                    }
                }
            } else {
                getBinding().avatarView.binding.label.visibility = View.GONE
            }

            // Switches the state view from its loading or empty state to the content.
            getBinding().stateView.showContent()
        }
    }

    /**
     * Status 0 shows the follow style and status 1 the following style, or "friend" when
     * followMeStatus is also 1. Any other status hides the button, and only
     * showOtherProfileActions makes it visible again.
     */
    private fun updateFollowButton(status: Int, followMeStatus: Int) {
        if (profileMainViewModel.isGuest(userId)) {
            when (status) {
                0 -> {
                    binding!!.followButton.setFollowed(false)
                    binding!!.followButton.setFirstText(ResourceUtils.getString(R.string.follow))
                    binding!!.followButton.setSecondText(ResourceUtils.getString(R.string.following))
                    binding!!.followButton.setFirstTextColor(ResourceUtils.getColor(R.color.app_primary_color))
                    binding!!.followButton.setSecondTextColor(ResourceUtils.getColor(R.color.grey_light_text_primary_color))
                    binding!!.followButton.setFirstBackgroundResource(R.drawable.bg_follow_blue)
                    binding!!.followButton.setSecondBackgroundResource(R.drawable.bg_follow_grey)
                }
                1 -> {
                    binding!!.followButton.setFollowed(true)
                    binding!!.followButton.setFirstText(ResourceUtils.getString(R.string.following))
                    binding!!.followButton.setSecondText(ResourceUtils.getString(R.string.follow))
                    binding!!.followButton.setFirstTextColor(ResourceUtils.getColor(R.color.grey_light_text_primary_color))
                    binding!!.followButton.setSecondTextColor(ResourceUtils.getColor(R.color.app_primary_color))
                    binding!!.followButton.setFirstBackgroundResource(R.drawable.bg_follow_grey)
                    binding!!.followButton.setSecondBackgroundResource(R.drawable.bg_follow_blue)
                    if (followMeStatus == 1) {
                        binding!!.followButton.setFirstText(ResourceUtils.getString(R.string.friend))
                    }
                }
                else -> {
                    binding!!.followButton.visibility = GONE
                }
            }
        }
    }

    /**
     * An empty type restores the plain avatar. Live and preview set matching backgrounds and text.
     * Any other type hides the ring too, but still routes avatar clicks to liveUrl when one is
     * given.
     */
    private fun updateLiveState(liveType: String?, liveUrl: String?) {
        if (liveType.isNullOrEmpty()) {
            getBinding().avatarView.binding.label.visibility = View.VISIBLE
            getBinding().avatarBg.visibility = View.GONE
            getBinding().avatarLiveState.visibility = View.GONE
            setAvatarClickListener(null)
        } else {
            getBinding().avatarView.binding.label.visibility = View.GONE
            getBinding().avatarBg.visibility = View.VISIBLE
            getBinding().avatarLiveState.visibility = View.VISIBLE
            if (liveType == ForYouViewModel.live) {
                getBinding().avatarBg.setBackgroundResource(R.drawable.background_avatar_bg_live)
                getBinding().avatarLiveState.setBackgroundResource(R.drawable.background_room_state_live)
                getBinding().avatarLiveState.text = ForYouViewModel.live
            } else if (liveType == ForYouViewModel.preview) {
                getBinding().avatarBg.setBackgroundResource(R.drawable.background_avatar_bg_preview)
                getBinding().avatarLiveState.setBackgroundResource(R.drawable.background_room_state_preview)
                getBinding().avatarLiveState.text = ForYouViewModel.preview
            } else {
                getBinding().avatarView.binding.label.visibility = View.VISIBLE
                getBinding().avatarBg.visibility = View.GONE
                getBinding().avatarLiveState.visibility = View.GONE
            }
            setAvatarClickListener(liveUrl)
        }
    }

    /**
     * Both handlers are created anew on every call, replacing whichever one was set before.
     */
    private fun setAvatarClickListener(liveUrl: String?) {
        if (liveUrl.isNullOrEmpty()) {
            getBinding().avatarView.setOnClickListener {
                if (!profileMainViewModel.isGuest(userId)) {
                    showAvatarPicker()
                }
            }
        } else {
            getBinding().avatarView.setOnClickListener {
                // Uses the current top activity rather than this fragment's context to open the
                // stream page.
                ActivityNavigator.openWebview(ActivityUtils.getTopActivity(), null, liveUrl, false)
            }
        }
    }

    /**
     * Own profile: the favourites count is shown, and the follow and more buttons are hidden.
     */
    private fun showOwnProfileActions() {
        binding!!.followButton.visibility = GONE
        binding!!.llInfoBar.llFavorite.visibility = VISIBLE
        binding!!.ivMore.visibility = GONE
    }

    private fun showOtherProfileActions() {
        binding!!.followButton.visibility = VISIBLE
        binding!!.llInfoBar.llFavorite.visibility = GONE
        binding!!.ivMore.visibility = VISIBLE
    }

    private fun updateActionsVisibility() {
        // Compares against the signed-in user's ID as a string. A match shows own-profile
        // controls, another non-empty ID shows other-profile controls, and an empty ID clears the
        // header.
        if (userId == userRepo.getUserId().toString()) {
            userId = userRepo.getUserId().toString()
            showOwnProfileActions()
        } else if (userId.isNotEmpty()) {
            showOtherProfileActions()
        } else {
            resetHeader()
        }
    }

    /**
     * Also hides the back button; badge type -1 and a null image clear the avatar.
     */
    private fun resetHeader() {
        binding!!.followButton.visibility = GONE
        binding!!.ivBack.visibility = GONE

        getBinding().tvBigTitle.text = ""
        getBinding().tvTopTitle.text = ""
        getBinding().avatarView.setBadgeType(-1)
        getBinding().avatarView.loadImage(null)
    }

    private fun showUserNotFoundDialog() {
        // 如果 QrCode 失效
        ConfirmDialog.create(
            context,
            ConfirmDialog.ConfirmDialogBuilder.builder()
                .setMessage(getString(R.string.qr_code_expired))
                .setPositiveText(getString(R.string.confirm))
                .setPositiveListener { dialog, which ->
                    dialog.dismiss()
                    // Confirming closes the host activity, since the screen has no user to show.
                    activity?.finish()
                }
                .build())
            .show()
    }

    /**
     * The first callback asks for storage and camera permission and the second for storage only.
     * Each permission result is passed to its own subscriber class, which receives this fragment.
     */
    private fun showAvatarPicker() {
        ChangeAvatarDialog(requireContext(), resources.getString(R.string.album), {
            ThirdPartyAnalytics.logEvent(GA.Category.Profile, GA.Action.Avatar, GA.Label.Camera)
            it.dismiss()
            PermissionHelper.requestStorageAndCamera(requireActivity(), false)
                .subscribe(ProfileDetailFragmentChangeAvatarFirstAction(this@ProfileDetailFragment))
        }, {
            it.dismiss()
            ThirdPartyAnalytics.logEvent(GA.Category.Profile, GA.Action.Avatar, GA.Label.Gallery)
            PermissionHelper.requestStorage(requireActivity(), false)
                .subscribe(ProfileDetailFragmentChangeAvatarSecondAction(this@ProfileDetailFragment))
        }).show()
    }

    /**
     * Status 0 is treated as an unfollow and needs confirmation: the positive button sends the
     * request, while cancel and the negative button only log analytics. Any other status is sent
     * at once.
     */
    private fun toggleFollow(followRequest: FollowParams) {
        if (followRequest.status == 0) {
            ConfirmDialog.create(
                context,
                ConfirmDialog.ConfirmDialogBuilder.builder()
                    .setMessage(ResourceUtils.getStringWithArgs(R.string.unfollow_sb, ""))
                    .setPositiveText(ResourceUtils.getString(R.string.unfollow))
                    .setPositiveListener { dialog, which ->
                        ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.Unfollow, GA.Label.ProfilePage.value, null)
                        followActionViewModel.follow(followRequest)
                    }
                    .setNegativeText(ResourceUtils.getString(R.string.cancel))
                    .setNegativeListener { dialog, which ->
                        ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.ClickUnfollowPopupOutcome, GA.Label.Cancel.value, null)
                    }.setCancelListener {
                        ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.ClickUnfollowPopupOutcome, GA.Label.Cancel.value, null)
                    }.build()
            )
                .show()
        } else {
            ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.Follow, GA.Label.ProfilePage.value, null)
            followActionViewModel.follow(followRequest)
        }
    }

    /**
     * Without a signed-in account the user is sent to login instead. Each known action type maps
     * to one view-model call as written, and other types are ignored.
     */
    override fun onLinkClick(
        authorId: String,
        action: DetailAction
    ) {
        if (accountRepo.hasSignAccount()) {
            when (action) {
                is ShareAction -> {
                    profileMainViewModel.reportAuthor(authorId)
                }
                is ReportAction -> {
                    profileMainViewModel.blockUser(authorId)
                }
                else -> {}
            }
        } else {
            JsonUtils.navigateToLogin(requireActivity(), false, null)
        }
    }
}

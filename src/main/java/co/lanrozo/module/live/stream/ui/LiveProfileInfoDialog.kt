/*
 * Shows a bottom-anchored profile card for one live-stream user, where the viewer can follow or
 * unfollow them and the host can mute or unmute them. Dependencies are injected in onAttach, and
 * the lazily created view models are first touched during view creation. onActivityCreated then
 * styles the window and calls initView, which scales the layout, loads the profile and checks the
 * member's silence state. The muted flag is the shared state: the group-member callback fills it,
 * the two listener callbacks update it, and it decides which management dialog the report icon
 * opens.
 */
package co.lanrozo.module.live.stream.ui

import app.account.AccountManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.network.model.body.FollowParams
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.ConfirmDialog
import co.lanrozo.module.homepage.viewmodel.FollowActionViewModel
import co.lanrozo.module.live.stream.data.entity.msg.MsgType
import co.lanrozo.module.live.stream.ui.viewmodel.LiveProfileViewModel
import co.lanrozo.module.live.stream.ui.viewmodel.LiveStreamViewModel
import com.sylalor.android.R
import dagger.android.support.AndroidSupportInjection
import app.databinding.ProfileInfoBaseBinding
import app.extensions.showDialog
import javax.inject.Inject

/**
 * Implements both child-dialog listener interfaces so that the dialogs it opens can be handed this
 * instance through setListener.
 */
class LiveProfileInfoDialog : DialogFragment(),
    MuteDurationDialog.MuteDurationListener, LiveUserManageDialog.CancelMuteListener {

    private lateinit var binding: ProfileInfoBaseBinding

    /**
     * Falls back to an empty string when no arguments were set or newInstance got null, so the
     * lookups and the self-check run with an empty id instead of null.
     */
    private val userId: String by lazy {
        arguments?.getString(EXTRA_USER_ID) ?: ""
    }

    // Reference design size used to scale the dialog's views to the screen
    private val designWidth = 188f
    private val designHeight = 406f
    /**
     * True while the member's silence end time is still in the future. It stays false until the
     * group-member callback answers, so an early tap on the report icon opens MuteDurationDialog.
     */
    private var muted = false

    /**
     * Filled by AndroidSupportInjection in onAttach. Each view model below reads it on first
     * access, so none of them may be touched before attach.
     */
    @field:Inject
    lateinit var factory: ViewModelProvider.Factory

    private val liveProfileViewModel: LiveProfileViewModel by lazy {
        ViewModelProviders.of(this, factory).get(LiveProfileViewModel::class.java)
    }
    /**
     * Scoped to the hosting activity, so it is shared with the live screen. The !! throws if this
     * is first read while the fragment is detached.
     */
    private val liveStreamViewModel: LiveStreamViewModel by lazy {
        ViewModelProviders.of(activity!!, factory).get(LiveStreamViewModel::class.java)
    }
    private val followActionViewModel: FollowActionViewModel by lazy {
        ViewModelProviders.of(this, factory).get(FollowActionViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AnswerDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The lateinit binding is created here. initView and applyLayoutSizes rely on it, which
        // works because onActivityCreated runs after onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_live_profile, container, false)
        binding.viewModel = liveProfileViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The edited attributes only take effect once they are assigned back to the window at the
        // end. The dialog is pinned to the bottom at full width with the bottom-sheet animation.
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        val lp = window?.attributes
        lp?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        lp?.gravity = Gravity.BOTTOM
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        initView()
    }

    /**
     * Status 0 means unfollow, so the user must confirm first and follow is called only on the
     * positive button. Both the cancel button and dismissal log the same cancel outcome. Any other
     * status logs a follow event and sends the request at once.
     */
    private fun toggleFollow(followRequest: FollowParams) {
        if (followRequest.status == 0) {
            val builder = ConfirmDialog.ConfirmDialogBuilder.builder()
                .message(ResourceUtils.getFormattedString(R.string.unfollow_sb, ""))
                .positiveText(ResourceUtils.getString(R.string.unfollow))
                .onPositiveClick { _, _ ->
                    ThirdPartyAnalytics.logEvent(
                        GA.Category.Forum,
                        GA.Action.Unfollow,
                        GA.Label.ProfilePage.value,
                        null
                    )
                    followActionViewModel.follow(followRequest)
                }
                .negativeText(ResourceUtils.getString(R.string.cancel))
                .onNegativeClick { _, _ ->
                    ThirdPartyAnalytics.logEvent(
                        GA.Category.Forum,
                        GA.Action.ClickUnfollowPopupOutcome,
                        GA.Label.Cancel.value,
                        null
                    )
                }
                .onDismissListener { _ ->
                    ThirdPartyAnalytics.logEvent(
                        GA.Category.Forum,
                        GA.Action.ClickUnfollowPopupOutcome,
                        GA.Label.Cancel.value,
                        null
                    )
                }.build()
            ConfirmDialog.create(context, builder).show()
        } else {
            ThirdPartyAnalytics.logEvent(
                GA.Category.Forum,
                GA.Action.Follow,
                GA.Label.ProfilePage.value,
                null
            )
            followActionViewModel.follow(followRequest)
        }
    }

    private fun initView() {
        applyLayoutSizes()
        liveProfileViewModel.getUserInfo(userId)
        liveStreamViewModel.getGroupMemberInfo(userId) {
            // silenceSeconds is compared with the current time in epoch seconds. With
            // silenceSeconds 1000 and a current time of 900, the member counts as muted. A null
            // member leaves muted false.
            if (it != null && it.silenceSeconds > System.currentTimeMillis() / 1000) {
                muted = true
            }
        }
        binding.followButton.setOnClickListener {
            // Taps are ignored until the profile has loaded, because the new status is derived
            // from followStatus.
            if (liveProfileViewModel.userInfoLiveData.value == null) {
                return@setOnClickListener
            }
            // followStatus 0 sends status 1, which follows directly. Any other value sends 0,
            // which goes through the unfollow confirmation.
            val toFollow = liveProfileViewModel.userInfoLiveData.value?.followStatus == 0
            toggleFollow(
                FollowParams(
                    userId,
                    if (toFollow) 1 else 0
                )
            )
        }
        // The current user cannot follow or manage themselves
        if (userId == AccountManager.getCurrentUserId()) {
            binding.followButton.visibility = View.INVISIBLE
            binding.ivReport.visibility = View.INVISIBLE
        }
        binding.ivReport.setOnClickListener {
            // Opens the management dialog chosen by the current muted state, then logs the click
            // event.
            toggleSilence()
            EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.LiveHost.value)
                .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.UserManage.value)
                .post()
        }
    }

    /**
     * Each size is a design value divided by the design width or height, then multiplied by the
     * screen size. On a 1080 px wide screen, the avatar becomes 40 / 188 * 1080 = 229 px square
     * and its identity icon 57 px.
     */
    private fun applyLayoutSizes() {
        (binding.avatarView.layoutParams as RelativeLayout.LayoutParams).apply {
            width = (40 / designWidth * ResourceUtils.getScreenWidth()).toInt()
            height = width
        }.also {
            binding.avatarView.setIdentityIconSize(
                (10f / designWidth * ResourceUtils.getScreenWidth()).toInt(),
                (10f / designWidth * ResourceUtils.getScreenWidth()).toInt()
            )
        }
        // Read after the avatar has been resized, so the offsets below that use half its size see
        // the new value. On the 1080 px screen that half is 114 px.
        val avatarLayoutParams = binding.avatarView.layoutParams as RelativeLayout.LayoutParams
        (binding.llContainer.layoutParams as RelativeLayout.LayoutParams).apply {
            // Offsets the container from its parent's top by half the avatar width.
            topMargin = avatarLayoutParams.width / 2
        }
        (binding.ivReport.layoutParams as RelativeLayout.LayoutParams).apply {
            height = (17 / designWidth * ResourceUtils.getScreenWidth()).toInt()
            topMargin = avatarLayoutParams.height / 2 + (4.5 / designWidth * ResourceUtils.getScreenHeight()).toInt()
            marginEnd = (4.5 / designWidth * ResourceUtils.getScreenHeight()).toInt()
        }
        (binding.userNameText.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = (avatarLayoutParams.height / 2) + (13.5 / designHeight * ResourceUtils.getScreenHeight()).toInt()
        }
        (binding.identityLayout.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = (8f / designHeight * ResourceUtils.getScreenHeight()).toInt()
        }
        (binding.signText.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = (8f / designHeight * ResourceUtils.getScreenHeight()).toInt()
        }
        (binding.llAction.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = (16f / designHeight * ResourceUtils.getScreenHeight()).toInt()
        }
        (binding.followButton.layoutParams as LinearLayout.LayoutParams).apply {
            width = (81f / designWidth * ResourceUtils.getScreenWidth()).toInt()
            height = (20.5 / designHeight * ResourceUtils.getScreenHeight()).toInt()
            topMargin = (14f / designHeight * ResourceUtils.getScreenHeight()).toInt()
            bottomMargin = (20f / designHeight * ResourceUtils.getScreenHeight()).toInt()
        }
    }

    private fun sendMuteNotice() {
        // The notice needs the loaded user name. If the profile has not arrived, no system message
        // is sent, although the silence request was already made.
        val userName = liveProfileViewModel.userInfoLiveData.value?.user_name
        val content = ResourceUtils.getString(R.string.muted_by_the_host)
        userName?.let {
            liveStreamViewModel.sendSystemMessage(
                content,
                MsgType.SYSTEM_MUTE_VIEWER,
                it,
                userId
            ) {}
        }
    }

    private fun showMuteDialog() {
        LiveUserManageDialog().apply {
            setListener(this@LiveProfileInfoDialog)
        }.also {
            // Nothing is shown when the fragment manager is null. Both management dialogs use the
            // same TAG_MUTE tag.
            fragmentManager?.let { fm -> it.showDialog(fm, TAG_MUTE) }
        }
    }

    private fun toggleSilence() {
        // When muted, opens LiveUserManageDialog, the cancel-mute side. Otherwise opens
        // MuteDurationDialog so a duration can be picked.
        if (muted) {
            showMuteDialog()
        } else {
            showUnmuteDialog()
        }
    }

    private fun showUnmuteDialog() {
        MuteDurationDialog().apply {
            setListener(this@LiveProfileInfoDialog)
        }.also {
            fragmentManager?.let { fm -> it.showDialog(fm, TAG_MUTE) }
        }
    }

    override fun onCancelMute(v: View) {
        // Passes 0 to clear the silence. Resetting muted makes the next tap open the duration
        // picker.
        liveStreamViewModel.setMemberSilence(userId, 0L)
        muted = false
        ToastUtils2.show(ResourceUtils.getString(R.string.cancel_forbidden_success))
    }

    override fun onMuteSelected(v: View, time: Long) {
        // time is passed straight through as the silence value. The notice goes out before muted
        // is set, and muted becomes true without re-reading the member state.
        liveStreamViewModel.setMemberSilence(userId, time)
        sendMuteNotice()
        muted = true
        ToastUtils2.show(ResourceUtils.getString(R.string.forbidden_success))
    }

    companion object {
        private const val EXTRA_USER_ID = "extra_user_id"
        private const val TAG_MUTE = "silence"
        /**
         * The id is stored under EXTRA_USER_ID and read lazily by userId. A null id is stored as
         * it is.
         */
        fun newInstance(userId: String?): LiveProfileInfoDialog {
            return LiveProfileInfoDialog().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_USER_ID, userId)
                }
            }
        }

        fun show(fm: FragmentManager, userId: String?) {
            val dialog = newInstance(userId)
            // The class name serves as the fragment tag.
            dialog.showDialog(fm, dialog.javaClass.name)
        }
    }
}

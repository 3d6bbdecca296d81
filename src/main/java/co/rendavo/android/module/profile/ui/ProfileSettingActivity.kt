package co.rendavo.android.module.profile.ui

import android.os.Bundle
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar

import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.network.model.response.ProfileSettingBean

import com.sylalor.android.R

/**
 * Profile settings: whether others may send friend requests, and the friend request, comment and
 * like notifications. A switch the user turns goes to the server at once; one the server refuses
 * goes back.
 */
class ProfileSettingActivity : BaseActivity2(), ProfileSettingView {

    /** Set by ProfileSettingActivity_MembersInjector. */
    lateinit var presenter: ProfileSettingPresenter

    private lateinit var swFriendRequest: SwitchCompat
    private lateinit var swFriendRequestNoti: SwitchCompat
    private lateinit var swCommentNoti: SwitchCompat
    private lateinit var swLikeNoti: SwitchCompat

    override fun useInject(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_setting)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        swFriendRequest = findViewById(R.id.sw_friend_request)
        swFriendRequestNoti = findViewById(R.id.sw_friend_request_noti)
        swCommentNoti = findViewById(R.id.sw_comment_noti)
        swLikeNoti = findViewById(R.id.sw_like_noti)
        presenter.loadSettings()
    }

    override fun showSettings(settings: ProfileSettingBean?) {
        val shown = settings ?: ProfileSettingBean()
        // Listeners come off while the switches are set, so showing is not taken for a change.
        listOf(swFriendRequest, swFriendRequestNoti, swCommentNoti, swLikeNoti).forEach { it.setOnCheckedChangeListener(null) }
        swFriendRequest.isChecked = shown.isFriendRequest
        swFriendRequestNoti.isChecked = shown.isFriendRequestNoti
        swCommentNoti.isChecked = shown.isCommentNoti
        swLikeNoti.isChecked = shown.isLikeNoti
        swFriendRequest.setOnCheckedChangeListener { _: CompoundButton, on: Boolean -> presenter.setFriendRequest(on) }
        swFriendRequestNoti.setOnCheckedChangeListener { _: CompoundButton, on: Boolean -> presenter.setFriendRequestNotification(on) }
        swCommentNoti.setOnCheckedChangeListener { _: CompoundButton, on: Boolean -> presenter.setCommentNotification(on) }
        swLikeNoti.setOnCheckedChangeListener { _: CompoundButton, on: Boolean -> presenter.setLikeNotification(on) }
    }

    override fun onSettingFailed() {
        showSettings(presenter.storedSettings())
    }
}

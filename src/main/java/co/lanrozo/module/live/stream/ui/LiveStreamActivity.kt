/*
 * Runs the host side of a live broadcast. It reads a stream id from the intent, asks the view
 * model to initialise, and, once IM init succeeds, fetches the host's info. When stream details
 * arrive, it starts the camera preview and pushes video to the returned push URL. Around the video
 * it wires a reversed comment list, a horizontal audience list, share, reconnect and a
 * close-confirm flow that drops the stream and hands over to the close screen. `pusher` is created
 * in `initPusher` and dereferenced with `!!` later, so it must exist before stream details are
 * delivered.
 */
package co.lanrozo.module.live.stream.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA.EVENTV2
import co.rendavo.android.analytics.FA.EVENT_PARAM
import co.rendavo.android.analytics.FA.PARAMS_ACTION
import co.rendavo.android.analytics.FA.PARAMS_TARGET
import co.rendavo.android.analytics.FA.SCREEN
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.ConfirmDialog
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.live.close.LiveCloseActivity
import co.lanrozo.module.live.stream.data.entity.LiveAudiencesEntity
import co.lanrozo.module.live.stream.data.entity.LiveCommentEntity
import co.lanrozo.module.live.stream.data.entity.LiveSystemCommentEntity
import co.lanrozo.module.live.stream.data.log.LiveStreamLogHelper
import co.lanrozo.module.live.stream.data.log.LiveStreamLogMsg
import co.lanrozo.module.live.stream.ui.viewmodel.LiveStreamViewModel
import co.lanrozo.utls.KeyboardUtil
import live.adapter.LiveAudiencesAdapter
import live.adapter.LiveCommentAdapter
import live.adapter.LiveSystemCommentAdapter
import adapter.CommonDiffAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.tencent.rtmp.TXLivePushConfig
import com.tencent.rtmp.TXLivePusher
import app.databinding.AbstractLiveStreamBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import java.util.ArrayList

class LiveStreamActivity : BaseAnalyticsActivity() {
    /**
     * Assigned in `layoutResourceID`. Any earlier access throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var dataBinding: AbstractLiveStreamBinding
    private var pushConfig: TXLivePushConfig? = null
    /**
     * Null until `initPusher` runs. Later uses rely on `!!` or `?.`.
     */
    private var pusher: TXLivePusher? = null
    /**
     * Created on the first `showLoading` call and reused for every later show and dismiss.
     */
    private var loadingDialog: MaterialDialog? = null
    /**
     * Kept so `onDestroy` can cancel the reconnect coroutine, because `GlobalScope` is not bound
     * to this activity's lifecycle.
     */
    private var reconnectJob: Job? = null
    /**
     * Shared by the data binding, the LiveData observers and the pusher's push listener, so all of
     * them see the same state.
     */
    private val _viewModel by lazy {
        vmProvider.get(LiveStreamViewModel::class.java)
    }
    /**
     * One list holds both user and system comments. Each entity class gets its own item binder in
     * `layoutResourceID`.
     */
    private val commentAdapter = CommonDiffAdapter(ArrayList())
    private val audienceAdapter = MultiTypeAdapter()

    override fun initData(p0: Bundle?) {
        val streamId = intent.getStringExtra("intent_extra_stream_id")
        // A missing or blank id shows a toast and returns early. No loading dialog is shown and
        // the view model is never initialised.
        if (streamId.isNullOrBlank()) {
            ToastUtils2.showToast(getString(R.string.get_live_room_id_failed))
            return
        }
        // The dialog is dismissed in the stream detail observer whenever that LiveData emits.
        showLoading()
        _viewModel.init(streamId)
    }

    override fun initView(p0: Bundle?) {
        // These flags turn the screen on and keep it lit while broadcasting, and let the video
        // draw under translucent system bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

        // Creates the pusher that the stream detail observer later uses with `!!`.
        initPusher()
        adjustVideoSize()
        bindListeners()
    }

    /**
     * Suppressed because the comment list's touch listener never calls `performClick`.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun layoutResourceID(p0: Bundle?): Int {
        dataBinding =
                DataBindingUtil.setContentView<AbstractLiveStreamBinding>(
                        this,
                        R.layout.activity_live_stream
                )
        // Setting a lifecycle owner lets LiveData expressions in the layout update the views.
        dataBinding.setLifecycleOwner(this)
        dataBinding.viewModel = _viewModel
        dataBinding.setFragmentManager(supportFragmentManager)
        commentAdapter.run {
            register(LiveCommentEntity::class.java, LiveCommentAdapter(supportFragmentManager))
            register(
                    LiveSystemCommentEntity::class.java,
                    LiveSystemCommentAdapter(supportFragmentManager)
            )
        }
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Reversed, so adapter position 0 is drawn at the bottom. The keyboard listeners scroll to
        // that position.
        layoutManager.reverseLayout = true
        dataBinding.rvComment.layoutManager = layoutManager
        dataBinding.rvComment.adapter = commentAdapter
        // Flags the touch in the view model, then returns the activity's `onTouchEvent` result as
        // the consumed flag. While that result is false, the list keeps handling its own
        // scrolling.
        dataBinding.rvComment.setOnTouchListener { _, event ->
            _viewModel.setCommentTouch(true)
            super.onTouchEvent(event)
        }
        dataBinding.donationContainer.setUserClickListener { userId ->
            LiveProfileInfoDialog.show(supportFragmentManager, userId)
        }
        dataBinding.tvMessageTips.setOnClickListener {
            _viewModel.showNewComment()
        }
        audienceAdapter.register(LiveAudiencesEntity::class.java, LiveAudiencesAdapter(supportFragmentManager))
        dataBinding.rvAudience.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        dataBinding.rvAudience.adapter = audienceAdapter
        // The content view is already set by `DataBindingUtil` above, so -1 is returned in place
        // of a layout resource id.
        return -1
    }

    override fun onDestroy() {
        Logger.log("onDestroy: 推流被销毁")
        // Cancels any pending reconnect before stopping the push and the camera preview.
        reconnectJob?.cancel()
        pusher?.stopPusher()
        pusher?.stopCameraPreview(true)
        super.onDestroy()
    }

    override fun registerObserver() {
        // Success triggers the host info fetch. Failure shows a toast and posts a false login
        // state.
        _viewModel.getImInitialLiveData().observe(this) { success ->
            if (success) {
                _viewModel.getMasterInfo()
            } else {
                ToastUtils2.showToast(getString(R.string.init_im_failed))
                _viewModel.getLoginState().postValue(false)
            }
        }
        _viewModel.getStreamDetailLiveData().observe(this) { data ->
            dismissLoading()
            data?.let {
                // A null `member_count` becomes "0". For example, 12 becomes "12".
                _viewModel.getGroupCountLiveData().postValue(
                        it.member_count?.toString() ?: "0"
                )
                pusher!!.startCameraPreview(dataBinding.liveStreamPlayer)
                // The start result is always logged. A result of -5 adds a second log entry
                // carrying the license message.
                val startPusher = pusher!!.startPusher(it.pushUrl)
                LiveStreamLogHelper.logData(LiveStreamLogMsg.STREAM_RESULT, startPusher.toString())
                if (startPusher == -5) {
                    LiveStreamLogHelper.logData(
                            LiveStreamLogMsg.STREAM_RESULT,
                            "license 校验失败"
                    )
                }
            }
                    ?: ToastUtils2.showToast(getString(R.string.get_push_address_failed))
        }

        // The emitted status is ignored, so the debug view is hidden on every emission.
        _viewModel.getLiveDebugStateLiveData().observe(this) { status ->
            dataBinding.tvDebug.visibility = View.GONE
        }
    }

    override fun getPath() = SCREEN.LiveHost.value

    override fun onBackPressed() {
        // Back never finishes directly. It goes through the same confirm dialog as the close
        // button.
        showCloseConfirm()
    }

    private fun initPusher() {
        pushConfig = TXLivePushConfig()
        pusher = TXLivePusher(this)
        pusher!!.setConfig(pushConfig)
        pusher!!.setVideoQuality(1, true, false)
        // Push events are reported to the view model's listener rather than handled here.
        pusher!!.setPushListener(_viewModel.getPushListener())
    }

    private fun openCloseActivity() {
        startActivity(
                LiveCloseActivity.createIntent(this, _viewModel.getStreamDetailLiveData().value?.id.toString())
        )
        // Finishing here means leaving the close screen does not return to this broadcast.
        finish()
    }

    private fun bindListeners() {
        dataBinding.ibClose.setOnClickListener {
            showCloseConfirm()
        }

        dataBinding.tvReConnection.setOnClickListener {
            // The login state is flipped only when it already has a value.
            _viewModel.getLoginState().value?.let {
                _viewModel.getLoginState().postValue(!it)
            }
            showLoading()
            // Runs on the main thread. `reInitIM` suspends, then the loading dialog is dismissed
            // either way, and only a failed result posts false.
            reconnectJob = GlobalScope.launch(Dispatchers.Main) {
                val success = _viewModel.reInitIM()
                dismissLoading()
                if (success.not()) {
                    _viewModel.getLoginState().postValue(false)
                }
            }
        }

        KeyboardUtil.registerListener(
                this,
                object : KeyboardUtil.OnKeyboardListener {
                    override fun onKeyboardShow(keyboardHeight: Int) {
                        // Both keyboard events scroll to position 0, which is the bottom of the
                        // reversed list.
                        dataBinding.rvComment.scrollToPosition(0)
                    }

                    override fun onKeyboardHide(keyboardHeight: Int) {
                        dataBinding.rvComment.scrollToPosition(0)
                    }
                }
            )

        dataBinding.ibShare.setOnClickListener {
            shareLive()
        }
    }

    private fun adjustVideoSize() {
        // Sizes the comment list as a fixed share of the screen. On a 1080 by 2320 screen, 1080 ×
        // 0.7733333 = 835.2 truncates to 835 wide, and 2320 × 0.3448276 = 800.0 gives 800 high.
        dataBinding.rvComment.layoutParams.width =
                (StringUtils.getSystemScreenWidth() * 0.7733333f).toInt()
        dataBinding.rvComment.layoutParams.height =
                (StringUtils.getSystemScreenHeight() * 0.3448276f).toInt()
    }

    private fun shareLive() {
        // Sharing needs a share URL from the stream details. Without one, a toast is shown
        // instead.
        _viewModel.getStreamDetailLiveData().value?.shareUrl?.let {
            val masterUserName = _viewModel.getCurUserLiveData().value?.user_name
            val userUniqueId = _viewModel.getStreamDetailLiveData().value?.userUniqueId
            val password = _viewModel.getStreamDetailLiveData().value?.password
            // If the host name is null, `shareText` stays null and the intent is sent with a null
            // `EXTRA_TEXT`.
            val shareText = masterUserName?.let { name ->
                buildShareText(it, name, userUniqueId, password)
            }
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareText)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                type = "text/plain"
            }
            startActivity(Intent.createChooser(sendIntent, null))
            // The click event is posted only after the chooser has been started.
            EventBuilder(EVENTV2.CLICK)
                    .addParam(EVENT_PARAM.LOCATION, getPath())
                    .addParam(EVENT_PARAM.TARGET, PARAMS_TARGET.ShareBtn.value)
                    .post()
        }
                ?: run {
                    ToastUtils2.showToast("Share failed")
                }
    }

    private fun buildShareText(
        masterUrl: String,
        masterUserName: String,
        userId: String?,
        pwd: String?
    ): String {
        // Builds an invite line and a link line, each followed by a blank line, then optional host
        // id and password lines. For example, with userId "42" and a null pwd, the text ends with
        // the host id line plus its newline, and no password line.
        var shareText =
                masterUserName + " " + StringUtils.getString(R.string.invite_you_join_live) + "\n\n"
        shareText +=
                StringUtils.getString(R.string.click_this_link_to_enter) + masterUrl + "\n\n"
        // Empty and null values are both skipped, so no label is ever printed without a value.
        if (userId.isNullOrEmpty().not()) {
            shareText += StringUtils.getString(R.string.host_id) + ": $userId" + "\n"
        }
        if (pwd.isNullOrEmpty().not()) {
            shareText += StringUtils.getString(R.string.live_password) + ": $pwd"
        }

        return shareText
    }

    private fun showCloseConfirm() {
        val dialog =
                ConfirmDialog.createDialog(
                        this,
                        ConfirmDialog.ConfirmDialogBuilder.newBuilder()
                                .setMessage(getString(R.string.make_sure_close_live))
                                .setPositiveText(getString(R.string.confirm))
                                .setNegativeText(getString(R.string.cancel))
                                .setNegativeListener { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .setPositiveListener { dialog, _ ->
                                    dialog.dismiss()
                                    // The stream is dropped before the close screen opens. The
                                    // analytics event is posted after the navigation call.
                                    _viewModel.dropStream()
                                    openCloseActivity()
                                    EventBuilder(EVENTV2.CLICK)
                                            .addParam(EVENT_PARAM.LOCATION, getPath())
                                            .addParam(
                                                    EVENT_PARAM.ACTION,
                                                    PARAMS_ACTION.CloseLive.value
                                            )
                                            .post()
                                }.build()
                )
        dialog.show()
    }

    private fun showLoading() {
        // The dialog is reused, so repeated calls never stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.createLoadingDialog(this)
        }
        loadingDialog?.show()
    }

    private fun dismissLoading() {
        // Does nothing if `showLoading` was never called.
        loadingDialog?.dismiss()
    }

    companion object
}

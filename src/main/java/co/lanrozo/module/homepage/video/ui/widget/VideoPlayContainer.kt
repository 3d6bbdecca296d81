/*
 * Hosts one video player inside a FrameLayout, choosing an embedded YouTube player when the card's
 * URL contains "youtube" and a GSY video view otherwise. loadCard picks the branch, and each init
 * method first releases any YouTube view and removes all children, so only one player is attached
 * at a time. Player callbacks and the public resume and pause methods update the paused and
 * completed flags, post start, pause, complete or failed analytics events, and mark start or
 * finish on the shared VideoPlayTracker. playEndCallbackListener must be assigned before any video
 * reaches its end, because both players invoke it then. Detaching from the window releases both
 * players.
 */
package co.lanrozo.module.homepage.video.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OperationAnalyticHelper
import co.rendavo.android.network.model.response.CardItemData
import co.lanrozo.module.homepage.video.ui.activities.VideoDetailActivity
import co.lanrozo.module.homepage.video.utils.NetTipsUtils
import co.lanrozo.module.homepage.video.utils.VideoPlayTracker

import com.blankj.utilcode.util.ToastUtils
import com.sylalor.android.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

import logging.Logger

class VideoPlayContainer : FrameLayout {
    private var youTubePlayerView: YouTubePlayerView? = null
    var gsyVideoView: CustomStandandVideoView? = null
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * Set only by loadCard; resumePlayback and pausePlayback use it to decide which player to
     * drive.
     */
    private var isYoutube = false
    /**
     * Written by pausePlayback, resumePlayback and YouTube state changes. onReady reads it, so a
     * pause requested before the YouTube player was ready is applied once it is.
     */
    var paused = false
    /**
     * Only the YouTube state listener writes this: true after ENDED, false on any other state.
     * While it is true, pausePlayback neither pauses the player nor finishes the tracker session.
     */
    var completed = false
    /**
     * Both completion handlers invoke this, so reaching the end of a video before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var playEndCallbackListener: () -> Unit
    /**
     * Passed to the tracker and analytics from every player callback; it stays on the last card
     * that loadCard accepted.
     */
    var currentCard: CardItemData? = null


    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    /**
     * Empty; both constructors call it.
     */
    fun init(context: Context) {

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * A null card or an empty videoUrl returns early and leaves currentCard and the attached
     * player unchanged.
     */
    fun loadCard(card: CardItemData?, autoPlay: Boolean = true) {
        if (card == null) {
            return
        }

        if (TextUtils.isEmpty(card.videoUrl)) {
            return
        }

        currentCard = card
        val videoUrl = card.videoUrl

        // The first image, or an empty string when the list is null or empty.
        val coverUrl = if (card.images != null && card.images.size > 0) {
            card.images[0]
        } else {
            ""
        }

        // TextUtils.isEmpty is true for null too, so a null URL has already returned above. The
        // match is a case-sensitive substring test anywhere in the URL.
        if (videoUrl!!.contains("youtube")) {
            isYoutube = true
            initYoutubePlayer(videoUrl, autoPlay)
        } else {
            isYoutube = false
            initGsyPlayer(videoUrl, autoPlay, coverUrl)
        }
    }

    /**
     * The four tracking helpers post the same RESULT event with location VideoDetail and differ
     * only in the STATUS value; trackFailed also adds a REASON.
     */
    private fun trackStart() {
        EventBuilder(FA.EVENTV2.RESULT)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.VideoDetail.value)
            .addParam(FA.EVENT_PARAM.STATUS, FA.PARAMS_STATUS.START.value).post()
    }

    private fun trackPause() {
        EventBuilder(FA.EVENTV2.RESULT)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.VideoDetail.value)
            .addParam(FA.EVENT_PARAM.STATUS, FA.PARAMS_STATUS.PAUSE.value).post()
    }

    private fun trackFailed(reason:String) {
        EventBuilder(FA.EVENTV2.RESULT)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.VideoDetail.value)
            .addParam(FA.EVENT_PARAM.STATUS, FA.PARAMS_STATUS.FAILED.value)
                .addParam(FA.EVENT_PARAM.REASON, reason)
            .post()
    }

    private fun trackCompleted() {
        EventBuilder(FA.EVENTV2.RESULT)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.VideoDetail.value)
            .addParam(FA.EVENT_PARAM.STATUS, FA.PARAMS_STATUS.COMPLETE.value).post()
    }

    /**
     * Clears any previous player before adding a fresh view, so switching from a YouTube card
     * leaves no stale view or lifecycle observer. The options turn off auto-rotation, caching
     * while playing and the Wi-Fi tip, and keep the full-screen animation.
     */
    fun initGsyPlayer(url: String, autoPlay: Boolean, coverUrl: String) {
        releaseYoutubePlayerView()
        removeAllViews()

        gsyVideoView = CustomStandandVideoView(context)
        addView(gsyVideoView)
        gsyVideoView!!.apply {
            titleTextView.visibility = View.GONE
            backButton.visibility = View.GONE

            GSYVideoOptionBuilder()
                .setUrl(url)
                .setRotateViewAuto(false)
                .setCacheWithPlay(false)
                .setNeedShowWifiTip(false)
                .setShowFullAnimation(true)
                .setVideoAllCallBack(object : GSYSampleCallBack() {


                    override fun onPlayError(url: String?, vararg objects: Any?) {
                        super.onPlayError(url, *objects)
                        ToastUtils.showShort(R.string.net_error)
                        // The reason is the first extra callback argument as text, or an empty
                        // string when there is none.
                        trackFailed(if (objects.isNotEmpty()) objects[0].toString() else "")
                    }

                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        Logger.log("-----播放完成")
                        // The completion key is "cardType_cardId", for example "video_42", or null
                        // without a card. The YouTube branch passes only cardId.
                        OperationAnalyticHelper.videoPlayCompleted(currentCard?.let {
                            "${it.cardType}_${it.cardId}"
                        })
                        // Unlike the YouTube branch, this path never sets completed, so
                        // pausePlayback still pauses a finished GSY video.
                        playEndCallbackListener.invoke()
                        VideoPlayTracker.instance.finishPlay(currentCard)
                        trackCompleted()
                    }

                    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                        super.onEnterFullscreen(url, *objects)
                        // Both full-screen transitions clear the mute flag on the global
                        // GSYVideoManager singleton.
                        GSYVideoManager.instance().isNeedMute = false
                    }

                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                        GSYVideoManager.instance().isNeedMute = false
                    }

                    override fun onClickStop(url: String?, vararg objects: Any?) {
                        super.onClickStop(url, *objects)
                        VideoPlayTracker.instance.finishPlay(currentCard)
                        trackPause()

                    }

                    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                        super.onClickStartIcon(url, *objects)
                        VideoPlayTracker.instance.markPlayStart(currentCard)
                        trackStart()

                    }

                    override fun onClickResume(url: String?, vararg objects: Any?) {
                        super.onClickResume(url, *objects)
                        VideoPlayTracker.instance.markPlayStart(currentCard)
                        trackStart()

                    }

                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        // Stores the view's reported duration as a Long, or null if the view is
                        // gone. The YouTube branch converts seconds to milliseconds before calling
                        // setDuration.
                        VideoPlayTracker.instance.setDuration(gsyVideoView?.getDuration()?.toLong())

                    }

                })
                .build(this)

            // Replaces the view's own full-screen handling with startWindowFullscreen on this
            // view.
            fullscreenButton.setOnClickListener {
                startFullscreen(gsyVideoView!!)
            }

            // NetTipsUtils decides whether playback starts. Its success callback goes through
            // resumePlayback, which also marks the tracker and posts a start event. Without a
            // network the toast is shown and the player stays paused. When autoPlay is false, the
            // view waits for the user's start tap, which onClickStartIcon tracks.
            if (autoPlay) {
                NetTipsUtils.showNetTips(context, callback = {
                    resumePlayback()
                }, noNetworkCallback = {
                    ToastUtils.showShort(R.string.net_error)
                    gsyVideoView?.currentPlayer?.onVideoPause()
                })
            }
        }
    }

    private fun startFullscreen(gsyVideoView: CustomStandandVideoView) {
        gsyVideoView.startWindowFullscreen(context, true, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.log("--------vp container onAttachedToWindow")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.log("--------vp container onDetachedFromWindow")
        // Releases first, then finishes the tracker session, so leaving the window ends the play
        // record even without a pause event.
        release()
        VideoPlayTracker.instance.finishPlay(currentCard)


    }

    /**
     * Clears paused and starts whichever player is active. It marks the tracker and posts a start
     * event even when that player is still null.
     */
    fun resumePlayback() {
        paused = false
        if (isYoutube) {
            youTubePlayer?.play()
        } else {
            gsyVideoView?.currentPlayer?.startPlayLogic()
        }
        VideoPlayTracker.instance.markPlayStart(currentCard)
        trackStart()

    }

    /**
     * paused is set before the completed check, so a pause request is still recorded after a
     * YouTube video has ended.
     */
    fun pausePlayback() {
        paused = true
        if (completed) {
            return
        }
        if (isYoutube) {
            youTubePlayer?.pause()
        } else {
            gsyVideoView?.currentPlayer?.onVideoPause()
        }

        VideoPlayTracker.instance.finishPlay(currentCard)
    }

    /**
     * Releases both players but keeps the references and, for YouTube, the lifecycle observer.
     */
    fun release() {
        gsyVideoView?.currentPlayer?.release()

        youTubePlayerView?.release()
    }

    /**
     * Unregisters the view from the activity lifecycle before releasing it. The cast requires the
     * context to be a VideoDetailActivity; any other context throws ClassCastException.
     */
    private fun releaseYoutubePlayerView() {
        youTubePlayerView?.let {
            (context as VideoDetailActivity).lifecycle?.removeObserver(it)
            it.release()
        }
    }

    fun initYoutubePlayer(url: String, autoPlay: Boolean) {
        releaseYoutubePlayerView()
        removeAllViews()
        youTubePlayerView = YouTubePlayerView(context).apply {
            // The view initializes itself, and onReady below fires once the embedded player can
            // accept commands.
            enableAutomaticInitialization = true

            this@VideoPlayContainer.addView(this)

            (context as VideoDetailActivity).lifecycle?.addObserver(this)

            addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    Logger.log("-------onReady")
                    // the video id is taken from the url after the first slash
                    var videoId = url.substring(url.indexOf("/") + 1)

                    // Stores the player so resumePlayback and pausePlayback can reach it; until
                    // then it is null and those calls do nothing to YouTube.
                    this@VideoPlayContainer.youTubePlayer = youTubePlayer
                    if (autoPlay) {
                        // With autoPlay, the video is loaded and played only after the network
                        // check passes; without a network nothing is loaded. Without autoPlay,
                        // cueVideo prepares it without playing.
                        NetTipsUtils.showNetTips(context, callback = {
                            youTubePlayer.loadVideo(videoId, 0f)
                        }, noNetworkCallback = {
                            ToastUtils.showShort(R.string.net_error)
                        })
                    } else {
                        youTubePlayer.cueVideo(videoId, 0f)
                    }
                    // Applies a pause that arrived before the player was ready.
                    if (paused) {
                        youTubePlayer.pause()
                    }
                }

                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    state: PlayerConstants.PlayerState
                ) {
                    super.onStateChange(youTubePlayer, state)
                    Logger.log("-----youTubePlayer state=" + state)

                    // ENDED sets completed; any other state clears it, so pausePlayback works
                    // again once the video is replayed.
                    if (state == PlayerConstants.PlayerState.ENDED) {

                        Logger.log("-----播放完成")
                        OperationAnalyticHelper.videoPlayCompleted(currentCard?.cardId)
                        playEndCallbackListener.invoke()
                        completed = true
                        VideoPlayTracker.instance.finishPlay(currentCard)
                        trackCompleted()

                    } else {
                        completed = false
                    }

                    if (state == PlayerConstants.PlayerState.PAUSED) {
                        VideoPlayTracker.instance.finishPlay(currentCard)
                        paused = true
                        trackPause()
                    } else if (state == PlayerConstants.PlayerState.PLAYING) {
                        paused = false
                        VideoPlayTracker.instance.markPlayStart(currentCard)
                        trackStart()
                    } else if (state == PlayerConstants.PlayerState.UNSTARTED) {
                        // An UNSTARTED state is answered by starting playback right away.
                        youTubePlayer.play()
                    }
                }

                override fun onVideoDuration(youTubePlayer: YouTubePlayer, second: Float) {
                    super.onVideoDuration(youTubePlayer, second)
                    // The seconds are truncated before scaling: 12.7 becomes 12, then 12000 ms.
                    VideoPlayTracker.instance.setDuration(second.toLong() * 1000)
                }

                override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                    super.onError(youTubePlayer, error)
                    Logger.log("--------error:"+error)
                    // The reason is the PlayerError constant's name.
                    trackFailed(error.toString())
                }
            })
        }
    }
}

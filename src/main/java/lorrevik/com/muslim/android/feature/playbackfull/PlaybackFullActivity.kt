/*
 * Runs the full-screen playback screen. It forwards view clicks to the view model or the media
 * controller, and mirrors the view model's observable values into the UI and into cached strings.
 * initViews binds the view model, starts the observers, subscribes each click stream into the
 * shared disposable, attaches the seek-bar listener, and only then hands the intent arguments to
 * the view model. The cached title, subtitle and duration strings feed analytics events and back
 * navigation. When the media session connects, onMediaConnected passes the controller, its
 * metadata and its current state on.
 */
package lorrevik.com.muslim.android.feature.playbackfull

import android.annotation.SuppressLint
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.view.View
import android.widget.SeekBar
import app.playback.databinding.PlaybackFullBinding
import app.extensions2.observeNonNull
import lorrevik.com.muslim.android.R
import lorrevik.com.muslim.android.feature.BaseLorrevikActivity
import lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullViewModel.PlaybackEvent
import app.ui.clicks.clicks

class PlaybackFullActivity : BaseLorrevikActivity<PlaybackFullBinding, PlaybackFullViewModel>() {

    companion object {}

    /**
     * lateinit: onBackPressed reads it, so it must be assigned before the first back press or
     * close click, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var navigation: PlaybackFullNavigation

    /**
     * Mirrors viewModel.isLive and picks which navigation call onBackPressed makes.
     */
    private var miniPlayerShown = false

    /**
     * These stay empty until their observers fire, so an early back press or tracked click passes
     * empty strings.
     */
    private var title = ""
    private var subtitle = ""
    private var duration = ""

    override fun createBinding(): PlaybackFullBinding {
        return PlaybackFullBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.viewModel = viewModel
        // Observers exist before setPlaybackArgs runs at the end of initViews, so values the view
        // model emits in response are caught.
        subscribeEvents()

        // doOnNext records the minimize before onBackPressed leaves the screen.
        binding.closeClickArea.clicks()
                .doOnNext { viewModel.trackMinimize() }
                .subscribe { onBackPressed() }
                .let { disposable.add(it) }

        binding.shareClickArea.clicks()
                .subscribe { viewModel.shareContent() }
                .let { disposable.add(it) }

        binding.ivPrevious.clicks()
                .subscribe { viewModel.skipToPrevious() }
                .let { disposable.add(it) }

        binding.ivRewind10.clicks()
                .subscribe { viewModel.requestRewind() }
                .let { disposable.add(it) }

        // Tracks the toggle, then pauses, resumes or restarts playback depending on the current state
        binding.ivPlayPause.clicks()
                .filter { mediaController != null }
                .map { mediaController!!.playbackState.state }
                .doOnNext {
                    // Only PLAYING and PAUSED send an event; a click while STOPPED or in any other
                    // state is not tracked.
                    when (it) {
                        PlaybackStateCompat.STATE_PLAYING -> PlaybackEvent.MediaPause(duration, duration, subtitle).let { event -> viewModel.trackAnalytics(event) }
                        PlaybackStateCompat.STATE_PAUSED -> PlaybackEvent.MediaPlay(duration, duration, subtitle).let { event -> viewModel.trackAnalytics(event) }
                    }
                }
                .subscribe {
                    // STOPPED restarts from position 0. Other states, such as buffering, fall
                    // through, so the click has no effect.
                    when (it) {
                        PlaybackStateCompat.STATE_PLAYING -> mediaController?.transportControls?.pause()
                        PlaybackStateCompat.STATE_PAUSED -> viewModel.play()
                        PlaybackStateCompat.STATE_STOPPED -> mediaController?.transportControls?.seekTo(0L)
                    }
                }
                .let { disposable.add(it) }

        binding.ivForward10.clicks()
                .subscribe { viewModel.requestForward() }
                .let { disposable.add(it) }

        binding.ivNext.clicks()
                .subscribe { viewModel.skipToNext() }
                .let { disposable.add(it) }

        // The subscriber is empty; this click only records the repeat-once event.
        binding.cbRepeatOnce.clicks()
                .doOnNext { PlaybackEvent.MediaRepeatOnce(duration, duration, subtitle).let { event -> viewModel.trackAnalytics(event) } }
                .subscribe { }
                .let { disposable.add(it) }

        binding.seekBar.setOnSeekBarChangeListener(SeekBarListener(binding, this))

        // Arguments are read from the launching intent last, once every listener and observer is
        // in place.
        PlaybackFullArgs.Factory
                .fromIntent(intent)
                .let { args -> viewModel.setPlaybackArgs(args) }
    }

    private fun subscribeEvents() {
        observeNonNull(viewModel.chapterName) { title = it }
        observeNonNull(viewModel.contentId) { subtitle = it }
        // Despite its name, duration holds the episode id as text, and the tracked
        // events below pass it as both of their first two values.
        observeNonNull(viewModel.position) { duration = it.toString() }
        observeNonNull(viewModel.playbackState) { applyPlaybackState(it) }
        // The status indicator shows only while online is true and is removed from layout
        // otherwise.
        observeNonNull(viewModel.online) { binding.statusIndicator.visibility = if (it) View.VISIBLE else View.GONE }
        observeNonNull(viewModel.isLive) { miniPlayerShown = it }
    }

    @SuppressLint("SwitchIntDef")
    private fun applyPlaybackState(state: Int) {
        // STOPPED and PAUSED both show the play icon and PLAYING shows pause; any other state
        // leaves the icon as it was.
        when (state) {
            PlaybackStateCompat.STATE_STOPPED,
            PlaybackStateCompat.STATE_PAUSED -> {
                binding.ivPlayPause.setImageResource(R.drawable.ic_play)
            }

            PlaybackStateCompat.STATE_PLAYING -> {
                binding.ivPlayPause.setImageResource(R.drawable.ic_pause)
            }

            else -> "Not processed state: $state"
        }
    }

    override fun getInsetViews(): Pair<View, List<View>> {
        return binding.rootLayout to listOf(binding.ivClose, binding.closeClickArea, binding.ivShare, binding.shareClickArea)
    }

    override fun onMediaConnected() {
        // Nothing runs if the controller is null. A null playbackState leaves the icon to the
        // viewModel.playbackState observer.
        mediaController?.apply {
            viewModel.attachMediaController(this)
            viewModel.updateMetadata(metadata)
            playbackState?.run { applyPlaybackState(state) }
        }
    }

    override fun onBackPressed() {
        if (miniPlayerShown) {
            navigation.backToHomePage(this, title, subtitle, duration)
        } else {
            navigation.toHomePage(this, title, subtitle, duration)
        }
    }

    class SeekBarListener(private val binding: PlaybackFullBinding, private val activity: PlaybackFullActivity) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Progress is in milliseconds, and integer division drops the remainder. For example,
            // 65999 becomes 65 seconds, shown as 01:05.
            binding.tvCurrentTime.text = DateUtils.formatElapsedTime((progress / 1000).toLong())
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // The view model is marked inactive while the user drags and active again on release,
            // just before the seek.
            activity.viewModel.setActive(false)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            activity.viewModel.setActive(true)
            // The bar's progress goes to seekTo as milliseconds, the same unit onProgressChanged
            // divides by 1000.
            activity.mediaController!!.transportControls!!.seekTo(seekBar!!.progress.toLong())
        }
    }
}

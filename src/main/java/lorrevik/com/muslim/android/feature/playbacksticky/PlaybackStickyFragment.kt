/*
 * Shows a sticky player bar that mirrors a media controller and forwards taps to the view model.
 * On start it pushes the controller's current metadata and state into the view before registering
 * a callback for later changes, and on stop it unregisters that callback. The play/pause button's
 * icon and visibility follow the playback state. Each click stream calls the view model on the IO
 * scheduler, and every location the view model emits opens the full player.
 */
package lorrevik.com.muslim.android.feature.playbacksticky

import app.analytics2.AnalyticsTracker
import android.annotation.SuppressLint
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import app.playback.databinding.PlaybackStickyBinding
import app.extensions2.observeNonNull
import schedulers.IoScheduler
import lorrevik.com.muslim.android.R
import lorrevik.com.muslim.android.feature.BaseLorrevikFragment
import app.ui.clicks.clicks

class PlaybackStickyFragment : BaseLorrevikFragment<PlaybackStickyBinding, PlaybackStickyViewModel>() {

  lateinit var navigation: PlaybackNavigation

  lateinit var imageLoader: AnalyticsTracker

  override fun getLayoutId() = R.layout.fragment_playback_sticky

  /**
   * Receives controller changes only between registration in connectMediaController and onStop;
   * null metadata is dropped, and a null state reaches handlePlaybackState, which ignores it.
   */
  private val playbackCallback = object : MediaControllerCompat.Callback() {
    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
      metadata ?: return
      viewModel.onMetadataChanged(metadata)
    }

    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
      handlePlaybackState(state)
    }
  }

  private fun bindViewEvents() {
    disposable.add(
        binding.viewClicks
            .clicks()
            .observeOn(IoScheduler.io())
            .subscribe { viewModel.onDetailClicked() }
    )

    // Taps are dropped while the controller has no playback state. The state is read at tap time:
    // playing, buffering or connecting pauses, while paused, stopped or none plays.
    disposable.add(
        binding.ivPlayPauseSticky
            .clicks()
            .filter { mediaController?.playbackState != null }
            .map { mediaController!!.playbackState!!.state }
            .observeOn(IoScheduler.io())
            .subscribe { state ->
              when (state) {
                PlaybackStateCompat.STATE_BUFFERING,
                PlaybackStateCompat.STATE_PLAYING,
                PlaybackStateCompat.STATE_CONNECTING -> viewModel.pausePlayback()
                PlaybackStateCompat.STATE_PAUSED,
                PlaybackStateCompat.STATE_STOPPED,
                PlaybackStateCompat.STATE_NONE -> viewModel.startPlayback()
                else -> { // Other states are ignored
                }
              }
            }
    )

    disposable.add(
        binding.ivRewindSticky
            .clicks()
            .observeOn(IoScheduler.io())
            .subscribe { viewModel.onRewind() }
    )
  }

  @SuppressLint("SwitchIntDef")
  private fun handlePlaybackState(state: PlaybackStateCompat?) {
    // Updates are skipped while the fragment is hidden, so the button keeps its last look until
    // the next state change or reconnect.
    if (!isHidden && state != null) {
      // State description, built but unused
      "onPlaybackStateChanged state: ${state.state}"
      // Unlisted states, such as error, leave the button as it was.
      when (state.state) {
        PlaybackStateCompat.STATE_PLAYING -> {
          binding.ivPlayPauseSticky.visibility = View.VISIBLE
          setPlayPauseIcon(false)
        }

        PlaybackStateCompat.STATE_NONE,
        PlaybackStateCompat.STATE_STOPPED,
        PlaybackStateCompat.STATE_PAUSED -> {
          binding.ivPlayPauseSticky.visibility = View.VISIBLE
          setPlayPauseIcon(true)
        }

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // loading.
        PlaybackStateCompat.STATE_BUFFERING,
        PlaybackStateCompat.STATE_CONNECTING -> {
          binding.ivPlayPauseSticky.visibility = View.INVISIBLE
        }
      }
    }
  }

  /**
   * Passing true shows the play icon, used when playback is paused, stopped or none.
   */
  private fun setPlayPauseIcon(showPlay: Boolean) {
    if (showPlay) {
      binding.ivPlayPauseSticky.setImageResource(R.drawable.ic_play)
    } else {
      binding.ivPlayPauseSticky.setImageResource(R.drawable.ic_pause)
    }
  }

  /**
   * Called when the binding is ready; events and observers are wired after the view model is set
   * on the binding.
   */
  override fun onViewReady() {
    binding.viewModel = viewModel
    bindViewEvents()
    bindViewModels()
  }

  /**
   * Does nothing without a controller. It syncs the view with current values before registering,
   * so the bar is correct without waiting for the first change.
   */
  fun connectMediaController() {
    mediaController?.apply {
      // Update the view from the controller's current values
      viewModel.attachMediaController(this)
      viewModel.onMetadataChanged(metadata)
      handlePlaybackState(playbackState)
      // Listen to changes
      registerCallback(playbackCallback)
    }
  }

  override fun onStart() {
    super.onStart()
    // Registers only when a controller exists; each start pairs with the unregister in onStop.
    mediaController?.run { connectMediaController() }
  }

  override fun onStop() {
    super.onStop()
    mediaController?.unregisterCallback(playbackCallback)
  }

  private fun bindViewModels() {
    observeNonNull(viewModel.location) {
      // Open the full player for each emitted location
      navigation.openFullPlayback(this, it)
    }
  }
}

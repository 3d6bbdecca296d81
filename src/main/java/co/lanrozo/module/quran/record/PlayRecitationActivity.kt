/*
 * Plays one recorded recitation from a URL passed in the intent, showing its surah name and
 * formatted date. initView inflates the binding and sets the toolbar and slide-down enter
 * animation. initData then reads the extras, fills the text, and builds an ExoPlayer only when the
 * URL is non-empty. The player is released in onDestroy, and back navigation plays the matching
 * slide-out animation.
 */
package co.lanrozo.module.quran.record

import android.os.Bundle
import android.view.View
import android.widget.Toast
import co.rendavo.android.module.setting.editProfile.formatServerDateLong
import co.lanrozo.base.BaseAnalyticsActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.sylalor.android.R
import app.databinding.PlayRecitationBinding

class PlayRecitationActivity : BaseAnalyticsActivity() {
    private var exoPlayer: SimpleExoPlayer? = null
    private lateinit var binding: PlayRecitationBinding
    private var playWhenReady = false
    private var currentWindowIndex = 0
    private var playbackPosition = 0L
    private var surahName = ""
    private var dateValue = ""
    private var url = ""

    /**
     * Shows the progress bar while ExoPlayer is buffering and hides it once loading stops.
     */
    private val playerListener = object : Player.EventListener {
        // Shows the progress bar while the player is loading
        override fun onIsLoadingChanged(isLoading: Boolean) {
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    private fun initPlayer() {
        // Constant-bitrate seeking lets ExoPlayer seek in files that have no seek index by
        // assuming a fixed bitrate.
        val extractorsFactory = DefaultExtractorsFactory()
                .setConstantBitrateSeekingEnabled(true)


        val mediaSourceFactory = DefaultMediaSourceFactory(this, extractorsFactory)

        val player = SimpleExoPlayer.Builder(this).setMediaSourceFactory(mediaSourceFactory).build()
        binding.videoView.setPlayer(player)

        val mediaItem = MediaItem.fromUri(url)
        player.addListener(playerListener)
        player.setMediaItem(mediaItem)
        // playWhenReady starts as false, so the player prepares the audio but waits for the user
        // to press play in the player view.
        player.playWhenReady = playWhenReady
        player.prepare()
        exoPlayer = player
    }

    /**
     * Saves position and window index before releasing, then clears the field so a repeated call
     * does nothing.
     */
    private fun releasePlayer() {
        exoPlayer?.let {
            playbackPosition = it.currentPosition
            currentWindowIndex = it.currentWindowIndex
            it.playWhenReady = it.playWhenReady
            it.release()
        }
        exoPlayer = null
    }


    /**
     * Uses binding, so it needs initView to have inflated it first. A missing extra becomes an
     * empty string.
     */
    override fun initData(savedInstanceState: Bundle?) {
        surahName = intent.getStringExtra("SURAH_KEY") ?: ""
        dateValue = intent.getStringExtra("DATE_KEY") ?: ""
        url = intent.getStringExtra("URL_KEY") ?: ""

        binding.surahText.text = surahName
        binding.dateText.text = dateValue.formatServerDateLong()

        // An empty URL shows a long toast instead of a player, and no player is ever created.
        if (url == "") {
            Toast.makeText(this, "Tidak bisa play audio ini", Toast.LENGTH_LONG).show()
        } else {
            initPlayer()
        }
    }


    override fun layoutResourceID(savedInstanceState: Bundle?) = -1

    override fun getPath() = "PlayRecitation"
    override fun initView(savedInstanceState: Bundle?) {
        binding = PlayRecitationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Slides this screen in from above with no exit animation for the screen below.
        // onBackPressed reverses it.
        overridePendingTransition(R.anim.slide_in_down, R.anim.anim_no)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_no, R.anim.slide_out_down)
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    companion object
}

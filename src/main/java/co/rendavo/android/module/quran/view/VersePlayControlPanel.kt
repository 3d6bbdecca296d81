package co.rendavo.android.module.quran.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.ButterKnife
import co.rendavo.android.player.PlayerMode
import com.sylalor.android.R

/**
 * The recitation bar under the Quran pages. In reading mode it shows where the reader is and a
 * headphone button that switches to listening; in listening mode it shows the verse being recited,
 * play/pause, a "more" menu (next, previous, stop, how often each verse plays) and a seek bar.
 * What the buttons do is up to the screen's [PlayControlListener].
 */
class VersePlayControlPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface PlayControlListener {
        fun onHeadPhoneClick()
        fun onNextClick()
        fun onPreviousClick()
        fun onStopClick()
        fun onPlayClick()
        fun onPlayModeChanged(mode: PlayerMode)
        fun onSeek(seekProgress: Int)
    }

    // set by VersePlayControlPanel_ViewBinding
    @JvmField var mainLayout: ConstraintLayout? = null
    @JvmField var hpb: SeekBar? = null
    @JvmField var tvReadingModeProgressInfo: TextView? = null
    @JvmField var ivListen: ImageView? = null
    @JvmField var rlReadingMode: RelativeLayout? = null
    @JvmField var ivPlay: ImageView? = null
    @JvmField var tvTransliteration: TextView? = null
    @JvmField var clListeningMode: ConstraintLayout? = null
    @JvmField var ivListenMode: ImageView? = null
    @JvmField var ivPlayerMore: ImageView? = null
    @JvmField var tvReciterDescription: TextView? = null

    private var listener: PlayControlListener? = null
    private var playerMode = PlayerMode.ONECE
    private var isPlaying = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_verse_play_control_panel, this, true)
        ButterKnife.bind(this)
        hpb?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                listener?.onSeek(seekBar.progress)
            }
        })
    }

    fun setPlayActionListener(listener: PlayControlListener?) {
        this.listener = listener
    }

    fun setPlayerMode(mode: PlayerMode) {
        playerMode = mode
    }

    /** Switches to listening mode (the player) and tells the screen. */
    fun onHeadPhoneClick() {
        showListeningMode(true)
        listener?.onHeadPhoneClick()
    }

    fun onPlayClick() {
        listener?.onPlayClick()
    }

    fun onPlayerMore() {
        val anchor = ivPlayerMore ?: return
        val menu = PopupMenu(context, anchor)
        menu.menu.add(0, 1, 0, R.string.next)
        menu.menu.add(0, 2, 1, R.string.verse_play_previous)
        menu.menu.add(0, 3, 2, R.string.verse_play_stop)
        menu.menu.add(1, 4, 3, R.string.verse_play_repeat_once)
        menu.menu.add(1, 5, 4, R.string.verse_play_repeat_twice)
        menu.menu.add(1, 6, 5, R.string.verse_play_repeat_three)
        menu.menu.setGroupCheckable(1, true, true)
        menu.menu.findItem(3 + playerMode.code)?.isChecked = true
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                1 -> listener?.onNextClick()
                2 -> listener?.onPreviousClick()
                3 -> listener?.onStopClick()
                else -> {
                    playerMode = PlayerMode.findByCode(item.itemId - 3)
                    listener?.onPlayModeChanged(playerMode)
                }
            }
            true
        }
        menu.show()
    }

    fun setPlaying(playing: Boolean) {
        isPlaying = playing
        ivPlay?.setImageResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play)
        if (playing) showListeningMode(true)
    }

    /** Playback position and length of the verse being recited, in milliseconds. */
    fun updateProgress(current: Int, total: Int) {
        val bar = hpb ?: return
        bar.max = total.coerceAtLeast(0)
        bar.progress = current.coerceIn(0, bar.max)
    }

    /**
     * What is being read or recited: a title (the surah), the position text ("5/7") and the share of
     * the list done, 0 to 1.
     */
    fun updateInfo(title: String?, positionText: String?, progress: Float) {
        tvTransliteration?.text = title
        tvReciterDescription?.text = positionText
        tvReadingModeProgressInfo?.text = if (positionText.isNullOrEmpty()) title else "$title $positionText"
        if (!isPlaying) {
            hpb?.let { it.progress = (it.max * progress.coerceIn(0f, 1f)).toInt() }
        }
    }

    /** Back to the reading mode with nothing playing. */
    fun reset() {
        isPlaying = false
        ivPlay?.setImageResource(R.drawable.ic_play)
        hpb?.progress = 0
        showListeningMode(false)
    }

    fun setDarkMode(isDark: Boolean) {
        val textColor = if (isDark) Color.WHITE else Color.BLACK
        mainLayout?.setBackgroundColor(if (isDark) Color.BLACK else Color.WHITE)
        tvTransliteration?.setTextColor(textColor)
        tvReciterDescription?.setTextColor(textColor)
        tvReadingModeProgressInfo?.setTextColor(textColor)
    }

    private fun showListeningMode(listening: Boolean) {
        clListeningMode?.visibility = if (listening) View.VISIBLE else View.GONE
        rlReadingMode?.visibility = if (listening) View.GONE else View.VISIBLE
    }
}

/*
 * Plays a Lottie animation, a click sound and a short vibration on each touch-down, and tells an
 * optional listener. The MediaPlayer is created on the first sound and rewound for later ones. It
 * is released when the view leaves the window, so the next touch creates it again.
 */
package co.rendavo.android.widget

import android.content.Context
import android.media.MediaPlayer
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.sylalor.android.R

class BeadsView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var animation:LottieAnimationView? = null

    private var player: MediaPlayer? = null
    private var soundEnabled: Boolean = true
    private var vibrationEnabled: Boolean = true

    private var touchListener: OnBeadsTouchListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_beads_animation, this, true)
        animation = findViewById(R.id.animation)
        animation?.setSpeed(1f)
    }

    private fun initPlayer() {
        player?.release()
        player = MediaPlayer.create(context, R.raw.dhikr_lamp_switch)
        // Rewinding on completion keeps the player ready for the next tap.
        player?.setOnCompletionListener { it.seekTo(0) }
    }

    private fun playSound() {
        if (soundEnabled) {
            if (player == null) {
                initPlayer()
            } else {
                // If the sound is still playing, this rewinds it and the start below is skipped,
                // so playback continues from the beginning.
                player!!.seekTo(0)
            }

            // MediaPlayer.create returns null when it cannot create a player, and the sound is
            // skipped in that case.
            if (player != null && !player!!.isPlaying) {
                player!!.start()
            }
        }
    }

    private fun vibrate() {
        if (vibrationEnabled) {
            val vibrator: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // The duration is in milliseconds.
            vibrator.vibrate(50)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        player?.release()
        player = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            animation?.playAnimation()
            touchListener?.onTouched()
            playSound()
            vibrate()
            // The down event is consumed; the other events of the gesture go to the superclass.
            return true
        }
        return super.onTouchEvent(event)
    }

    fun setSoundEnabled(enabled: Boolean) {
        soundEnabled = enabled
    }

    fun setVibrationEnabled(enabled: Boolean) {
        vibrationEnabled = enabled
    }

    fun setTouchListener(listener: OnBeadsTouchListener?) {
        touchListener = listener
    }
}

/*
 * An image view that shows a scan drawable and, from the moment it is created, slides it up and
 * down without end. Callers switch its visibility and pause or resume the sweep. isAnimating
 * reports whether the sweep is actually moving.
 */
package co.lanrozo.module.qrcode.ui.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import co.rendavo.android.util.ResourceUtils
import com.sylalor.android.R

class QrCodeAnimationView : AppCompatImageView {

    /**
     * This view has only the two-argument constructor, so it is built from layout XML, and the
     * sweep starts as soon as it is constructed.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setImageResource(R.drawable.ic_scan_animation)
        startScanAnimation()
    }

    fun isVisible(): Boolean = this.visibility == VISIBLE
    fun show() {
        this.visibility = VISIBLE
    }

    fun hide() {
        this.visibility = View.GONE
    }

    private fun startScanAnimation() {
        // The sweep spans twice this distance, from 200dp above the laid-out position to 200dp
        // below it.
        val scanDistance: Float = ResourceUtils.dpToPx(200f).toFloat()
        val scan = ObjectAnimator.ofFloat(this,"translationY",-scanDistance,scanDistance)
        this.scan = scan
        scan.duration = 3000
        // With REVERSE and INFINITE, each 3000 ms pass bounces back the other way until the sweep
        // is paused.
        scan.repeatMode = ObjectAnimator.REVERSE
        scan.repeatCount = ObjectAnimator.INFINITE
        scan.start()
    }

    /** The scan animation of [startScanAnimation], paused while the camera preview stops. */
    private var scan: ObjectAnimator? = null

    /**
     * This is false when no animator exists, and true only while the animator is started and not
     * paused.
     */
    val isAnimating: Boolean
        get() = scan?.let { it.isRunning && !it.isPaused } ?: false

    fun resumeAnimation() {
        scan?.resume()
    }

    fun pauseAnimation() {
        scan?.pause()
    }
}

package co.rendavo.android.widget

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import co.rendavo.android.module.prayertime.data.Constants
import com.blankj.utilcode.util.SPUtils
import com.sylalor.android.R

/**
 * The share button of the post screens. It knows the platform last shared to
 * ([getShareItem]), can pulse once to draw the eye ([showHighlight]) and can keep pulsing with a
 * hint while the reader is guided to it ([startGuide], [showGuide]).
 */
class ShareButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var guideAnimator: ObjectAnimator? = null

    /** The index of the platform last shared to (see SharePlatform); 0 when none yet. */
    fun getShareItem(): Float =
        SPUtils.getInstance().getFloat(Constants.SP_KEY_LAST_SHARE_PLATFORM_INDEX_F, 0f)

    /** One short pulse. */
    fun showHighlight() {
        pulse(1).start()
    }

    /** Pulses until the button is clicked or detached. */
    fun startGuide() {
        guideAnimator?.cancel()
        guideAnimator = pulse(ValueAnimator.INFINITE).also { it.start() }
    }

    /** Tells the reader what the button does. */
    fun showGuide(context: Context?) {
        val c = context ?: getContext()
        Toast.makeText(c, c.getString(R.string.share_it_now), Toast.LENGTH_SHORT).show()
    }

    override fun performClick(): Boolean {
        stopGuide()
        return super.performClick()
    }

    override fun onDetachedFromWindow() {
        stopGuide()
        super.onDetachedFromWindow()
    }

    private fun stopGuide() {
        guideAnimator?.cancel()
        guideAnimator = null
        scaleX = 1f
        scaleY = 1f
    }

    private fun pulse(repeat: Int): ObjectAnimator =
        ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(SCALE_X, 1f, 1.2f, 1f),
            PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 1.2f, 1f)
        ).apply {
            duration = 600L
            repeatCount = repeat
        }
}

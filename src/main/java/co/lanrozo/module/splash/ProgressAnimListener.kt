/*
 * Completes the splash progress step when its animation ends. It pins the layout at the given
 * offset, shows the final tooltip value, marks the fragment as ready to finish and asks it to
 * navigate on.
 */
package co.lanrozo.module.splash

import android.animation.Animator
import android.widget.LinearLayout
import android.widget.TextView
import logging.Logger

class ProgressAnimListener(
    private val layout: LinearLayout,
    private val translationX: Int,
    private val fragment: SplashFragment, private val tooltipText: TextView, private val tooltipValue: Int
) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    /**
     * Animator.cancel also fires onAnimationEnd, so a cancelled run still navigates.
     */
    override fun onAnimationEnd(animator: Animator) {
        layout.translationX = translationX.toFloat()
        Logger.log("progressAnimEnd3: ended")
        fragment.setTooltipTextFor(tooltipText, tooltipValue, tooltipValue)
        fragment.setShouldFinish(true)
        fragment.callNavigateNext()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

}

package co.lanrozo.module.qibla.view

import android.animation.Animator

/**
 * An animator listener whose callbacks do nothing; the views override the ones they need.
 */
open class AnimationListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}

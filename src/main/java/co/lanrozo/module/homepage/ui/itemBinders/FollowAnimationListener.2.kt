package co.lanrozo.module.homepage.ui.itemBinders

import android.animation.Animator
import co.rendavo.android.widget.FollowingButton
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity

/**
 * Runs the binder's follow callback once the follow animation has ended.
 */
class FollowAnimationListener(
    private val binder: HomeQuestionBinder,
    private val entity: HomeQuestionEntity
) : FollowingButton.AnimationEndListener {
    override fun onAnimationEnd(animation: Animator) {
        // A missing author passes an empty id.
        binder.onTagClick?.invoke(entity.author?.authorId ?: "")
    }
}

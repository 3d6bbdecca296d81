/*
 * Forwards the end of a follow button animation to a card binder, picking the callback from the
 * runtime types of the binder and entity it holds.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.animation.Animator
import co.rendavo.android.widget.FollowingButton
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity

/**
 * Runs the binder's follow callback once the follow animation has ended
 * (image, question and article cards).
 */
class FollowAnimationListener(private val binder: Any, private val entity: Any) : FollowingButton.AnimationEndListener {
    override fun onAnimationEnd(animator: Animator?) {

        // Each branch needs both types to match, and a missing author falls back to an empty
        // string; any other pair, or a null callback, does nothing.
        if (binder is HomeImageBinder && entity is HomeImageEntity)
        binder.stringCallback?.invoke(entity.author?.authorId ?: "")
        else if (binder is HomeQuestionBinder && entity is HomeQuestionEntity)
        binder.onTagClick?.invoke(entity.author?.authorId ?: "")
        else if (binder is HomeArticleBinder && entity is HomeArticleEntity)
        binder.onUrlClick?.run {
            invoke(entity.author?.authorId ?: "")
        }
    }
}

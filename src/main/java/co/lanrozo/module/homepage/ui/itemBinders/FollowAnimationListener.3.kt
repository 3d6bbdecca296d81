package co.lanrozo.module.homepage.ui.itemBinders

import android.animation.Animator
import co.rendavo.android.widget.FollowingButton
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity

/**
 * Reports the author ID through the binder's URL callback once the follow button's animation ends.
 */
internal class FollowAnimationListener(
    private val binder: HomeArticleBinder, private val entity: HomeArticleEntity
) : FollowingButton.OnAnimationEndListener {
    override fun onAnimationEnd(animation: Animator?) {
        binder.onUrlClick?.run {
            // A missing author yields an empty ID rather than skipping the callback.
            invoke(entity.author?.authorId ?: "")
        }
    }
}

package co.lanrozo.module.homepage.ui.itemBinders

import android.animation.Animator
import android.view.View
import android.widget.Checkable
import app.extensions.getLongTag
import app.extensions.setLongTag
import co.rendavo.android.widget.FollowingButton
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity

/**
 * Plays the follow animation and reports the author id once it ends;
 * clicks within [interval] ms of the previous one are ignored.
 * Serves the answer, image and question cards (holder, binder and entity of one of those).
 */
class FollowClickListener(
    private val target: View,
    private val interval: Long,

    private val holder: Any,
    private val binder: Any,
    private val entity: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - target.getLongTag() > interval || target is Checkable) {
            // The timestamp is set before the cast, so a failed cast still blocks the next tap
            // within the interval.
            target.setLongTag(currentTimeMillis)
            if (holder is HomeImageBinder.ItemViewHolder && binder is HomeImageBinder && entity is HomeImageEntity) {
            // The follow request is not sent here; it waits until the button's animation ends, and
            // each click replaces the previous listener.
            holder.mAuthorFollow.animateToFollowing(
                FollowAnimationListener(
                    binder,
                    entity
                )
            )
                return
            }
            if (holder is HomeQuestionBinder.QuestionViewHolder && binder is HomeQuestionBinder && entity is HomeQuestionEntity) {
            // target must be a FollowingButton, or the cast throws.
            target as FollowingButton
            // It animates holder.authorFollow, and the follow action only fires when that
            // animation ends.
            holder.authorFollow.animateToFollowing(FollowAnimationListener(binder, entity))
                return
            }
            holder as HomeAnswerBinder.HomeAnswerViewHolder
            binder as HomeAnswerBinder
            entity as HomeAnswerEntity
            (target as FollowingButton).apply {
                holder.authorFollow.animateToFollowing(object :
                    FollowingButton.AnimationEndListener {
                    override fun onAnimationEnd(animation: Animator?) {
                        // This runs only when the animation ends. If the author or its id is null,
                        // an empty string is reported.
                        binder.stringCallback?.invoke(entity.author?.authorId ?: "")
                    }

                })
            }
        }

    }


}

package co.lanrozo.module.homepage.ui.itemBinders

import android.animation.Animator
import android.view.View
import android.widget.Checkable
import app.extensions.getLongTag
import app.extensions.setLongTag
import co.rendavo.android.widget.FollowingButton
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity

/**
 * Plays the follow animation and reports the author id once it ends;
 * clicks within [interval] ms of the previous one are ignored.
 */
class FollowClickListener(
    private val target: View,
    private val interval: Long,

    private val holder: HomeAnswerBinder.HomeAnswerViewHolder,
    private val binder: HomeAnswerBinder,
    private val entity: HomeAnswerEntity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - target.getLongTag() > interval || target is Checkable) {
            // The timestamp is set before the cast, so a failed cast still blocks the next tap
            // within the interval.
            target.setLongTag(currentTimeMillis)
            (target as FollowingButton).apply {
                holder.authorFollow.animateToFollowing(object :
                    FollowingButton.AnimationEndListener {
                    override fun onAnimationEnd(animation: Animator?) {
                        // This runs only when the animation ends. If the author or its id is null,
                        // an empty string is reported.
                        binder.onStringCallback?.invoke(entity.author?.authorId ?: "")
                    }

                })
            }
        }

    }


}

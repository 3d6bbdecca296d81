package co.lanrozo.module.homepage.ui.itemBinders

import android.view.View
import android.widget.Checkable
import co.rendavo.android.widget.FollowingButton
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import app.extensions.getLongTag
import app.extensions.setLongTag

/**
 * Starts the follow animation, ignoring repeat taps inside intervalMillis.
 */
class FollowClickListener(
    private val clickView: View,
    private val intervalMillis: Long,
    private val holder: HomeQuestionBinder.QuestionViewHolder,
    private val binder: HomeQuestionBinder,
    private val entity: HomeQuestionEntity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = clickView.getLongTag()
        if (currentTimeMillis - lastClickTime > intervalMillis || clickView is Checkable) {
            clickView.setLongTag(currentTimeMillis)
            // clickView must be a FollowingButton, or the cast throws.
            clickView as FollowingButton
            // It animates holder.authorFollow, and the follow action only fires when that
            // animation ends.
            holder.authorFollow.animateToFollowing(FollowAnimationListener(binder, entity))
        }
    }
}

package co.lanrozo.module.homepage.ui.itemBinders

import android.animation.Animator
import co.rendavo.android.widget.FollowingButton
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity

class FollowAnimationListener(private val binder: HomeImageBinder, private val entity: HomeImageEntity) : FollowingButton.AnimationEndListener {
    override fun onAnimationEnd(animator: Animator) {

        // A missing author makes this send an empty id rather than skip the call.
        binder.followAction?.invoke(entity.author?.authorId ?: "")}
}

/*
 * Liked-flag callback: hands the flag to the fragment's like-state handler, then sets the like
 * icon's selected state to match.
 */
package co.lanrozo.module.momment.detail

internal class MomentDetailFragmentClickListenerOnClickClosure(private val fragment: MomentDetailFragment) : (Boolean) -> Unit {
    override fun invoke(liked: Boolean) {
        fragment.applyLikeState(liked)
        fragment.binding.likeIcon.isSelected = liked
    }
}

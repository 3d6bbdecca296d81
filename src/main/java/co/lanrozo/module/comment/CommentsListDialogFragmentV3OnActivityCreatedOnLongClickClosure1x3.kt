/*
 * Sends a follow request for the author of the captured comment. The action value depends on the
 * profile held by profileMainViewModel.
 */
package co.lanrozo.module.comment

import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.network.model.body.FollowParams

internal class CommentsListDialogFragmentV3OnActivityCreatedOnLongClickClosure1x3(
    private val comment: CommentModel,
    private val fragment: CommentsListDialogFragmentV3
) : () -> Unit {
    override fun invoke() {
        // The value is 1 only when a profile is loaded and its followStatus is 0. For example,
        // followStatus 0 gives 1, while followStatus 1 or a null profile gives 0.
        val profile = fragment.profileMainViewModel.profileLiveData.value
        val followParams =
            FollowParams(
                comment.mUserId,
                if (profile != null && profile.followStatus == 0) 1 else 0
            )
        fragment.followActionViewModel.follow(followParams)
    }
}

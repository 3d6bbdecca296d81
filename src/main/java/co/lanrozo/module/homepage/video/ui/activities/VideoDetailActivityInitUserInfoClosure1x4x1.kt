/*
 * Applies a like result: it updates the card's liked flag and count, animates the like icon, logs
 * the like event, and then notifies the activity.
 */
package co.lanrozo.module.homepage.video.ui.activities

import animation.LikeAnimator
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.network.model.response.CardItemData

internal class VideoDetailActivityInitUserInfoClosure1x4x1(
    private val itemData: CardItemData,
    private val activity: VideoDetailActivity
) : (Boolean, Int) -> Unit {
    override fun invoke(isLiked: Boolean, likeCount: Int) {
        // Throws if the card has no metadata, before any other change is made.
        itemData.metadata!!.liked = isLiked
        itemData.likeCount = likeCount
        LikeAnimator.animateLike(activity.databinding.actionLayout.ivLike, isLiked, likeCount)
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_VIDEO_LIKE)
        activity.onLikeChanged()
    }
}

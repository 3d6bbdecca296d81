/*
 * Like-toggle callback: passes the new liked flag to the fragment, logs a picture-like analytics
 * event, then plays the like animation.
 */
package co.lanrozo.module.momment.detail

import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics

internal class MomentDetailFragmentClickListenerOnClickClosure2(private val fragment: MomentDetailFragment) : (Boolean, Int) -> Unit {
    override fun invoke(liked: Boolean, count: Int) {
        fragment.applyLikeToggle(liked)
        // The event and the animation run whether liked is true or false.
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_PICTURE_LIKE)
        fragment.binding.likeAnim.animateLike()
    }
}

/*
 * Brings a moment's like list and count in line after a like toggle, then redraws the activity's
 * adapter and logs an analytics event. When the flag is true, an entry built from the current user
 * goes to the front of the list. Otherwise the first entry whose profile user id equals the
 * current user's id is removed.
 */
package co.lanrozo.module.momment.detail

import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.network.model.response.LikeProfileResultWrapper
import co.lanrozo.module.momment.detail.data.MomentDetailBean

internal class MomentDetailStreamActivityInitViewActionListenerLikeClosure1x1(
        private val activity: MomentDetailStreamActivity,
        private val bean: MomentDetailBean
) : (Boolean, Int) -> Unit {
    override fun invoke(isCanel: Boolean, likeCount: Int) {
        if (isCanel) {
            val like = LikeProfileResultWrapper.fromCurrentUser(activity.userManager.getCurrentUser())
            if (like != null) {
                // Index 0 puts the current user first. A null wrapper leaves the list unchanged.
                bean.likeList.add(0, like)
            }
        } else {
            // drop the current user's entry from the like list
            for (it in bean.likeList) {
                if (it.profile?.user_id == activity.userManager.getCurrentUser()?.user_id) {
                    bean.likeList.remove(it)
                    // Breaking right after the remove stops the for loop before its iterator sees
                    // the changed list, and it means at most one matching entry is dropped.
                    break
                }

            }
        }
        // The count comes from the caller rather than from the list size, so both branches store
        // the same given value.
        bean.cardItemData.likeCount = likeCount
        activity.adapter.notifyDataSetChanged()
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_PICTURE_LIKE)
    }
}

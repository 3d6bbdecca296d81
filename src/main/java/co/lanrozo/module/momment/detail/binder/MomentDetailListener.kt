/*
 * Callbacks for taps in a moment detail view; most pass the bean tapped, share also passes the
 * view, and follow passes a user id and its button.
 */
package co.lanrozo.module.momment.detail.binder

import android.view.View
import co.rendavo.android.widget.FollowingButton
import co.lanrozo.module.momment.detail.data.MomentDetailBean

interface MomentDetailListener {
    fun onContentClick(bean: MomentDetailBean)
    fun onCommentsClick(bean: MomentDetailBean)
    fun onLikeClick(bean: MomentDetailBean)
    fun onUserClick(bean: MomentDetailBean)
    fun onShareClick(bean: MomentDetailBean, view: View)
    fun onFollowClick(userId: String, followingButton: FollowingButton)
}

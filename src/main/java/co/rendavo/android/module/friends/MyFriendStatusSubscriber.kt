/*
 * Handles the result of a request for one row of the friends list. A profile response updates only
 * the row's friend status and redraws it through the presenter's screen. Any error shows a generic
 * request-failed toast.
 */
package co.rendavo.android.module.friends

import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.module.friends.data.MyFriendsItem
import co.rendavo.android.network.model.response.FullProfileBean
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2

import com.sylalor.android.R

class MyFriendStatusSubscriber(
    private val item: MyFriendsItem,
    private val presenter: DiscoverPeoplePresenterImpl,
    private val position: Int
) : ResultSubscriber<FullProfileBean>() {
    override fun onNext(bean: FullProfileBean) {
        super.onNext(bean)
        val status = bean.profile.friendStatus
        // The !! throws if the profile has no friend status, so the row is not redrawn.
        item.friendStatus = status!!.friendStatus
        presenter.screen.updateMyFriendItem(item, position)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        ToastUtils2.showToast(ResourceUtils.getString(R.string.request_failed))
    }
}

/*
 * Handles the result of a request for one friend-request row. On a profile response it copies the
 * friend-status fields into the row and has the presenter's screen redraw that position. On a
 * not-found HTTP error it drops the request and shows a popup. Any other failure only shows a
 * toast.
 */
package co.rendavo.android.module.friends

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.module.friends.data.FriendRequestsItem
import co.rendavo.android.network.OracleHttpException
import co.rendavo.android.network.model.response.FullProfileBean
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.ConfirmDialog

import com.sylalor.android.R

class FriendRequestSubscriber(
    private val item: FriendRequestsItem,
    private val presenter: DiscoverPeoplePresenterImpl,
    private val position: Int
) : ResultSubscriber<FullProfileBean>() {
    override fun onNext(bean: FullProfileBean) {
        super.onNext(bean)
        val status = bean.profile.friendStatus
        // The !! throws if the profile has no friend status, so none of the row fields are
        // changed. The status is smart-cast to non-null for the reads that follow.
        item.mutualFriendType = status!!.mutualFriendType
        item.friendStatus = status.friendStatus
        item.mutualFriendCount = status.mutualFriendCount
        item.mTime = status.mTime
        presenter.screen.updateFriendRequestItem(item, position)
    }

    override fun onError(e: Throwable) {
        super.onError(e)

        // Only an OracleHttpException whose meta reports not found goes on to the recovery below.
        // Every other error ends here with the row left unchanged.
        if (e !is OracleHttpException || !e.meta.notFound()) {
            ToastUtils2.showToast(ResourceUtils.getString(R.string.request_failed))
            return
        }

        presenter.repo.removeFriendRequest(item.userId)
        // After the repository drops the request, the row is set to status 0 and redrawn at the
        // same position.
        item.friendStatus = 0
        presenter.screen.updateFriendRequestItem(item, position)

        val popup = ConfirmDialog.ConfirmDialogBuilder.newBuilder()
            .setPositiveText(presenter.activity.getString(R.string.ok))
            .setMessage(presenter.activity.getString(R.string.request_no_longer_exists))
            .build()

        val dialog = ConfirmDialog.create(presenter.activity, popup)
        dialog.show()

        // The event is logged only after the popup is shown, once for each not-found error.
        ThirdPartyAnalytics.logEvent(GA.Category.Request, GA.Action.ShowFriendRequestNotExistPopup)
    }
}

package personal.presenter

import android.content.Context
import co.rendavo.android.module.notify.data.NotifyInfoEntity
import co.rendavo.android.module.personal.data.UserProfileItem

/** The personal page as its presenter drives it. */
interface PersonalView {
    val context: Context

    /** The loaded profile of the shown user. */
    fun onProfileLoaded(data: UserProfileItem)

    /** The unread notices, for the bell's badge. */
    fun updateNotifyBadge(notifyInfoEntity: NotifyInfoEntity)

    /** A follow or unfollow was taken: the follow button turns to its other side. */
    fun resetFollowButton()

    /** The signed-in user's id changed (sign-in or account update). */
    fun onUserChanged(userId: String?)

    fun onPresenterEvent(basePresenter: BasePresenter<*>)
}

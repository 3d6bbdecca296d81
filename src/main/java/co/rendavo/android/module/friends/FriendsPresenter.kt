/*
 * Defines the friends presenter: a BasePresenter tied to a FriendsView and a ScreenEvent lifecycle
 * provider that also receives the invite, top action, view-all, friend-request and my-friends
 * listener callbacks.
 */
package co.rendavo.android.module.friends

import android.content.Intent

import co.rendavo.android.base.BasePresenter
import co.rendavo.android.base.lifecycle.ScreenEvent

import friends.FriendRequestsListener
import friends.InviteFriendsListener
import friends.MyFriendsActionListener
import friends.MyFriendsTopActionListener
import friends.ViewAllListener

import com.trello.rxlifecycle2.LifecycleProvider

abstract class FriendsPresenter(view: FriendsView, lifecycleProvider: LifecycleProvider<ScreenEvent>) : BasePresenter<FriendsView>(view, lifecycleProvider), InviteFriendsListener, MyFriendsTopActionListener, ViewAllListener, FriendRequestsListener, MyFriendsActionListener {
    /**
     * Each concrete presenter must supply refresh and load-more handling, while onActivityResult
     * may stay a no-op.
     */
    abstract fun onRefresh()
    abstract fun onLoadMore()

    /** A result the screen received, for the share dialogs the presenter opened. */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}

/*
 * Declares the calls a friends screen receives from its presenter. These cover showing discover,
 * nearby and recommended people lists, a paged or appended discover list, and removing a friend by
 * user id. They also cover replacing one friend or request item at a given list position, a
 * changed stored relationship and the end of a refresh.
 */
package co.rendavo.android.module.friends

import androidx.core.util.Pair

import co.rendavo.android.base.BaseView
import co.rendavo.android.module.friends.data.DiscoverPeopleItem
import co.rendavo.android.module.friends.data.FriendRequestsItem
import co.rendavo.android.module.friends.data.MyFriendsItem
import co.rendavo.android.storage.db.entity.RelationshipEntity

interface FriendsView : BaseView<FriendsPresenter> {

    fun showDiscoverPeoplePage(page: Pair<Int, List<DiscoverPeopleItem>>)

    fun showNearbyPeople(list: List<DiscoverPeopleItem>)

    fun showDiscoverPeople(list: List<DiscoverPeopleItem>)

    fun showRecommendedPeople(list: List<DiscoverPeopleItem>)

    fun removeFriend(userId: Long)

    fun refreshComplete()

    fun updateMyFriendItem(item: MyFriendsItem, position: Int)

    fun updateFriendRequestItem(item: FriendRequestsItem, position: Int)

    fun onRelationshipUpdated(relationship: RelationshipEntity)

    fun appendDiscoverPeople(list: List<DiscoverPeopleItem>)

    /** The presenter handed to the screen; a screen with an injected presenter ignores it. */
    fun attachPresenter(presenter: FriendsPresenter) {}
}

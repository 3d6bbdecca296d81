/*
 * Hosts the discover-people list as a FriendsView and sets the injected FriendsPresenter as the
 * listener for each FriendsAdapter section. onCreate wires the views. Every onResume asks the
 * presenter to refresh, and the first onResume also calls onLoadMore. EventBus login-success and
 * kick-out events on the main thread run that same load. The presenter calls back through the
 * FriendsView methods, which forward to the adapter to replace, append or insert items, update
 * relationships, or redraw single rows. onStart and onStop log enter and leave events for the
 * page.
 */
package co.rendavo.android.module.friends

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager

import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.base.BaseActivity3
import co.rendavo.android.event.Account.KickOut
import co.rendavo.android.event.Account.LoginSuccess
import co.rendavo.android.module.friends.data.DiscoverPeopleItem
import co.rendavo.android.module.friends.data.FriendRequestsItem
import co.rendavo.android.module.friends.data.MyFriendsItem
import co.rendavo.android.storage.db.entity.RelationshipEntity
import co.rendavo.android.util.CollectionUtils

import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC

import friends.FriendsAdapter

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiscoverPeopleActivity : BaseActivity3(), FriendsView {

    @Inject
    lateinit var discoverPresenter: FriendsPresenter

    @Inject
    lateinit var adapter: FriendsAdapter

    /**
     * True until the first onResume, so the initial load runs once per activity instance while the
     * presenter refresh runs on every resume.
     */
    private var firstLoad: Boolean = true

    /**
     * The presenter receives six adapter callbacks: invite, requests top, request item, my-friends
     * item, requests view-all and my-friends top. Taps in any section reach it.
     */
    fun initViews(view: View?) {
        toolbar.setTitle(R.string.discover_people)
        recyclerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_default_color))
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        adapter.setInviteListener(discoverPresenter)
        adapter.setRequestsTopListener(discoverPresenter)
        adapter.setRequestItemListener(discoverPresenter)
        adapter.setMyFriendsItemListener(discoverPresenter)
        adapter.setRequestsViewAllListener(discoverPresenter)
        adapter.setMyFriendsTopListener(discoverPresenter)
    }

    override fun showDiscoverPeoplePage(pair: Pair<Int, List<DiscoverPeopleItem>>) {
        // The first value of the pair sets the top status. The list is inserted starting at
        // adapter position 2, and only when it is non-empty; for example, three people land at
        // positions 2, 3 and 4.
        adapter.updateTopStatus(pair.first!!)
        if (!CollectionUtils.isNullOrEmpty(pair.second)) {
            adapter.addItemsAt(2, pair.second)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are passed to the presenter unchanged, after the base handling.
        discoverPresenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews(null)
    }

    override fun onResume() {
        super.onResume()
        // The refresh runs before the first-load check, so on the first resume the presenter gets
        // onRefresh and then onLoadMore.
        discoverPresenter.onRefresh()
        if (firstLoad) {
            firstLoad = false
            fetchData()
        }
    }

    override fun onStart() {
        super.onStart()
        OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                        .location(SC.LOCATION.DISCOVER_PEOPLE_PAGE)
                        .behaviour(SC.BEHAVIOUR.ENTER)
                        .build()
        )
    }

    override fun onStop() {
        super.onStop()
        OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                        .location(SC.LOCATION.DISCOVER_PEOPLE_PAGE)
                        .behaviour(SC.BEHAVIOUR.LEAVE)
                        .reserved(getShowTimeReservedParam())
                        .build()
        )
    }

    private fun fetchData() {
        discoverPresenter.onLoadMore()
    }

    override fun updateFriendRequestItem(item: FriendRequestsItem, position: Int) {
        // The item argument is not applied here; only the row at that position is redrawn, so the
        // adapter's data must already hold the new state.
        adapter.notifyItemChanged(position)
    }

    override fun onRelationshipUpdated(entity: RelationshipEntity) {
        adapter.updateRelationship(entity)
    }

    override fun refreshComplete() {
        adapter.resetMyFriendsTop()
    }

    override fun showDiscoverPeople(discoverPeopleItems: List<DiscoverPeopleItem>) {
        adapter.updateMyFriends(discoverPeopleItems)
    }

    override fun removeFriend(friendId: Long) {
        // A removed friend is shown by marking that friend id's requests as read in the adapter.
        adapter.markRequestsRead(friendId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun beKickOut(event: KickOut) {
        // A kick-out reloads through the same onLoadMore path used for the first load.
        fetchData()
    }

    /**
     * The presenter arrives by injection, so nothing is stored here.
     */
    override fun attachPresenter(presenter: FriendsPresenter) {
    }

    override fun appendDiscoverPeople(list: List<DiscoverPeopleItem>) {
        adapter.appendItems(list)
    }

    override fun showNearbyPeople(discoverPeopleItems: List<DiscoverPeopleItem>) {
        // Nearby people replace the adapter's items. By contrast, showDiscoverPeople updates the
        // my-friends section and showRecommendedPeople replaces it.
        adapter.replaceItems(discoverPeopleItems)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(loginSuccess: LoginSuccess) {
        // A successful login reloads through onLoadMore, the same as a kick-out.
        fetchData()
    }

    override fun updateMyFriendItem(item: MyFriendsItem, position: Int) {
        // As with friend requests, only the row at that position is redrawn; the passed item is
        // not written into the adapter.
        adapter.notifyItemChanged(position)
    }

    override fun useInject() = true

    override fun showRecommendedPeople(friendList: List<DiscoverPeopleItem>) {
        adapter.replaceMyFriends(friendList)
    }
}

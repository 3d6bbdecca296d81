package co.rendavo.android.module.profile.ui.development

import android.app.Activity
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import co.lanrozo.module.profile.favorite.ProfileFavoriteFragment
import co.lanrozo.module.profile.like.ProfileLikeFragment
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import com.sylalor.android.R
import community.CommunitiesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The list container as the communities screen (a community's posts) and the profile (a user's
 * likes and favorites) open it: each kind shows its list under its title.
 */
@RunWith(RobolectricTestRunner::class)
class ListContainerActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private fun open(host: Activity, start: () -> Unit): ListContainerActivity {
        start()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ListContainerActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(ListContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun list(activity: ListContainerActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun eachKindShowsItsListUnderItsTitle() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        val community = open(host) { ActivityNavigator.openNamedCommunity(host, "Sisters", 1017, false) }
        assertEquals("Sisters", community.findViewById<Toolbar>(R.id.toolbar).title.toString())
        val feed = list(community) as CommunitiesFragment
        assertEquals(1017, feed.requireArguments().getInt("CARD_TYPE"))
        assertNotNull(feed.presenter)

        val likes = open(host) { ActivityNavigator.openListContainer("u1", "Likes", 3, host, 0) }
        assertEquals("Likes", likes.findViewById<Toolbar>(R.id.toolbar).title.toString())
        assertEquals("u1", (list(likes) as ProfileLikeFragment).requireArguments().getString("TARGET_ID"))

        val favorites = open(host) { ActivityNavigator.openListContainer("u1", "Favorites", 5, host, 0) }
        assertEquals("u1", (list(favorites) as ProfileFavoriteFragment).requireArguments().getString("Profile_Favorite_Target_Id"))
    }

    @Test
    fun aUsersFollowersOpenFromTheProfileAndTheStoppedFirstPageLeavesTheListEmpty() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the navigator ignores a tap within half a second of its last accepted one, which outlives earlier tests
        co.rendavo.android.util.JsonUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, -10_000L)
        ActivityNavigator.openUserProfile(host, "42")
        val profile = Robolectric.buildActivity(co.lanrozo.module.profile.UserProfileActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // the followers count in the profile's info bar
        val detail = profile.supportFragmentManager.fragments.filterIsInstance<co.lanrozo.module.profile.main.fragment.ProfileDetailFragment>().single()
        detail.requireView().findViewById<android.view.View>(R.id.llInfoBar).findViewById<android.view.View>(R.id.llFollowers).performClick()
        val followers = open(profile) {}
        assertEquals(profile.getString(R.string.followers), followers.findViewById<Toolbar>(R.id.toolbar).title.toString())
        val list = list(followers) as app.follow.FollowDetailListFragment
        assertEquals("42", list.fromId)

        // the first page (the follow list request) is stopped by the app's API whitelist: the list stays
        // empty and the state view shows its message instead of the loading view
        val state = list.requireView().findViewById<co.rendavo.android.widget.stateview.StateView>(R.id.stateView)
        val message = (0 until state.childCount).map { state.getChildAt(it) }.filterIsInstance<android.widget.TextView>().single()
        idleUntil("the state view's message") { message.visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.VISIBLE, message.visibility)
        assertEquals(0, list.followCardListAdapter.itemCount)
    }

    @Test
    fun aCommunitysStoppedFirstPageEndsTheLoadingView() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        co.rendavo.android.util.JsonUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, -10_000L)
        val community = open(host) { ActivityNavigator.openNamedCommunity(host, "Brothers", 1031, false) }
        // no cached page, and the first page's request is stopped by the app's API whitelist: the
        // state view's loading view gives way to its message
        val state = (list(community) as CommunitiesFragment).stateView
        val message = (0 until state.childCount).map { state.getChildAt(it) }.filterIsInstance<android.widget.TextView>().single()
        idleUntil("the state view's message") { message.visibility == android.view.View.VISIBLE }
    }

    @Test
    fun aCardsMoreSheetOpenWhenTheScreenIsRebuiltClosesInsteadOfCrashing() {
        val account = co.rendavo.android.fromRoot("accountManagerProvider") as app.account.AccountManager
        account.saveSignAccount(co.rendavo.android.network.model.response.SignAccountBean().apply {
            setAccount(co.rendavo.android.network.model.response.AccountBean().apply { userId = "u1"; userName = "Amina" })
        })
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openNamedCommunity(host, "Sisters", 1017, false)
        val screen = Robolectric.buildActivity(ListContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // a signed-in reader taps a card's more button
        val card = com.google.gson.Gson().fromJson("""{"content_id":"101","content_type":1,"title":"A post",
            "author":{"author_id":"7","author_name":"Aisyah"},"metadata":{"liked":false}}""",
            co.rendavo.android.network.model.response.CardItemData::class.java)
        (list(screen.get()) as CommunitiesFragment).onCardViewClick(
            co.rendavo.android.module.home.data.CardViewModel.create(card, ""), 0, screen.get().window.decorView)
        shadowOf(Looper.getMainLooper()).idle()
        fun sheets() = screen.get().supportFragmentManager.fragments
            .filterIsInstance<co.rendavo.android.module.forum.ui.details.PostDetailMoreDialog>()
        assertEquals(1, sheets().size)

        // a rotation: the system saves the screen and builds it again, the sheet with it
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, sheets().size)
        account.saveSignAccount(null)
    }
}

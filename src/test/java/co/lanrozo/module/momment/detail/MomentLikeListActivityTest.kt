package co.lanrozo.module.momment.detail

import android.view.View
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MomentLikeListActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun theLikersListThatCannotBeLoadedEndsOnItsEmptyState() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator.openMomentLikeList(from, "301", "5")
        val open = shadowOf(from).nextStartedActivity
        assertEquals(MomentLikeListActivity::class.java.name, open.component?.className)

        val likes = Robolectric.buildActivity(MomentLikeListActivity::class.java, open).setup().get()
        val state = likes.findViewById<View>(com.sylalor.android.R.id.stateView)!!
        val refresh = likes.findViewById<View>(com.sylalor.android.R.id.smartRefreshLayout)!!
        // the first load starts from the refresh layout's auto refresh; the likers' endpoint is stopped by the app's
        // API whitelist, and the empty list that is posted then hides the list and shows the empty state
        idleUntil("the empty state") { state.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, state.visibility)
        assertEquals(View.GONE, refresh.visibility)
    }
}

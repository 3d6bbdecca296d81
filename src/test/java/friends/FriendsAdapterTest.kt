package friends

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import co.rendavo.android.module.friends.data.DiscoverPeopleItem
import co.rendavo.android.module.friends.data.FriendRequestsItem
import com.sylalor.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A friend request row of the friends list (the discover screen and the requests screen share the
 * adapter): its accept and delete buttons reach the screen's request listener with the row's item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FriendsAdapterTest {

    private class Recorder : FriendRequestsListener {
        var accepted: FriendRequestsItem? = null
        var declined: FriendRequestsItem? = null
        override fun onRequestClick(item: FriendRequestsItem, position: Int) {}
        override fun onRequestAccept(item: FriendRequestsItem, position: Int) { accepted = item }
        override fun onRequestDecline(item: FriendRequestsItem, position: Int) { declined = item }
    }

    @Test
    fun acceptAndDeleteOnARequestRowReachTheRequestListener() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val recorder = Recorder()
        val adapter = FriendsAdapter()
        adapter.setRequestItemListener(recorder)
        // friend status 3: the user is being invited, so the row offers accept and delete
        val item = FriendRequestsItem.builder().name("Aisha").userId("u-7").friendStatus(3).build()
        adapter.replaceItems(mutableListOf<DiscoverPeopleItem>(item))

        val parent = FrameLayout(context)
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        holder.itemView.findViewById<android.view.View>(R.id.fb_accept)!!.performClick()
        assertEquals(item, recorder.accepted)
        assertNull(recorder.declined)

        // butterknife's clicks are debounced until the next frame is posted
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        holder.itemView.findViewById<android.view.View>(R.id.fb_delete)!!.performClick()
        assertEquals(item, recorder.declined)
    }
}

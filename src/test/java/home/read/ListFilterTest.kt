package home.read

import androidx.room.Room
import app.account.AccountManager
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.storage.db.OriginDataBase
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ListFilterTest {

    private lateinit var db: OriginDataBase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), OriginDataBase::class.java)
            .allowMainThreadQueries().build()
        // nobody is signed in, as AccountManager leaves it
        AccountManager::class.java.getDeclaredField("currentUserId").apply { isAccessible = true }.set(null, "")
    }

    @After
    fun tearDown() {
        db.close()
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun aReadCardWithoutALikeButtonIsShownReadWhenTheListLoadsAgain() {
        val card = CardItemData().apply {
            cardType = 1
            cardId = "501"
            title = "What breaks the fast?"
        }
        ListFilter(null, null, null, db.readDao()).markRead(card, true)
        val deadline = System.currentTimeMillis() + 5_000
        while (db.readDao().count() == 0L && System.currentTimeMillis() < deadline) Thread.sleep(20)

        // the list comes back in a new start, with the read flags only in the database
        val shown = CardViewModel.create(card, null)
        ListFilter(null, null, null, db.readDao()).loadReadState(listOf(shown))

        assertTrue(shown.isRead)
    }
}
